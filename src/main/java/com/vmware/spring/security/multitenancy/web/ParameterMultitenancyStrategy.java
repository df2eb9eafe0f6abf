/*
 * Takes the tenant name from a request parameter, "realm" unless another name is set, and wraps
 * the request and the response with that parameter name. The response wrapper also gets the tenant
 * provider, and both wrappers are left in the holder for the rest of the chain.
 */
package com.vmware.spring.security.multitenancy.web;

import com.vmware.spring.security.multitenancy.web.support.ParameterHttpServletRequestWrapper;
import com.vmware.spring.security.multitenancy.web.support.ParameterHttpServletResponseWrapper;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.web.context.HttpRequestResponseHolder;

public class ParameterMultitenancyStrategy extends AbstractMultitenancyStrategy {

	private static final String DEFAULT_PARAMETER_NAME = "realm";

	private String parameterName;

	@Override
	protected String applyMultitenancy(HttpRequestResponseHolder requestResponseHolder) {
		HttpServletRequest request = requestResponseHolder.getRequest();
		requestResponseHolder.setRequest(new ParameterHttpServletRequestWrapper(request, getParameterName()));
		requestResponseHolder.setResponse(new ParameterHttpServletResponseWrapper(requestResponseHolder.getResponse(),
				getParameterName(), getTenantProvider()));
		// Read from the original request, not the wrapper; a missing parameter gives a null name,
		// which the default pass-through provider turns into a null tenant.
		return request.getParameter(getParameterName());
	}

	public String getParameterName() {
		return parameterName == null ? DEFAULT_PARAMETER_NAME : parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}
}
