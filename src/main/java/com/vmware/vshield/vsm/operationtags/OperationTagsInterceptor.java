/*
 * Spring MVC interceptor that, before each handler, copies the value of every header named by an
 * OperationTag constant into the current thread's logging context as an operation tag. After the
 * request completes it clears that context, so tags from one request do not remain on the thread
 * for later work.
 */
package com.vmware.vshield.vsm.operationtags;

import com.vmware.nsx.logging.NsxThreadContextHolder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class OperationTagsInterceptor extends HandlerInterceptorAdapter {

	@Override
	public boolean preHandle(HttpServletRequest request,
			HttpServletResponse response, Object handler) throws Exception {
		saveOperationTags(request);
		// The adapter's default preHandle returns true, so the request always proceeds.
		return super.preHandle(request, response, handler);
	}

	private void saveOperationTags(HttpServletRequest request) {
		for (OperationTag header : OperationTag.values()) {
			String headerValue = request.getHeader(header.getHeaderName());

			// if value exists
			if (StringUtils.hasLength(headerValue)) {
				NsxThreadContextHolder.getContext().addOperationTag(
						header.getHeaderName(), headerValue);
			}
		}
	}

	@Override
	public void afterCompletion(HttpServletRequest request,
			HttpServletResponse response, Object handler, Exception ex)
			throws Exception {
		// Spring calls this even when the handler threw, so the context is reset after every
		// request whose preHandle ran.
		NsxThreadContextHolder.clear();
		super.afterCompletion(request, response, handler, ex);
	}
}
