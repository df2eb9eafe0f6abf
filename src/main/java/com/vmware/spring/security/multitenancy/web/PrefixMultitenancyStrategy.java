/*
 * Takes the tenant from a prefix at the start of the servlet path plus path info, matched by
 * prefixPattern with the name in capture group tenantGroup. prefixPattern has no default and must
 * be set before use. A mixed-case name, or a servlet path with nothing after the prefix, triggers
 * a redirect to the lowercased URL with the query kept. Otherwise the request is wrapped with the
 * prefix, and proceed forwards to the wrapped request's path and query.
 */
package com.vmware.spring.security.multitenancy.web;

import com.vmware.spring.security.multitenancy.impl.Messages;
import com.vmware.spring.security.multitenancy.web.impl.URLFile;
import com.vmware.spring.security.multitenancy.web.support.PrefixHttpServletRequestWrapper;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.context.HttpRequestResponseHolder;

public class PrefixMultitenancyStrategy extends AbstractMultitenancyStrategy {

	private Pattern prefixPattern;

	private int tenantGroup = 1;

	@Override
	protected String applyMultitenancy(HttpRequestResponseHolder requestResponseHolder) {
		HttpServletRequest request = requestResponseHolder.getRequest();
		String path = request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo());
		Matcher matcher = getPrefixPattern().matcher(path);
		// The match must begin at offset 0 and the pattern must have at least tenantGroup groups;
		// otherwise a null name goes to the provider.
		if (!matcher.find() || matcher.start() != 0 || matcher.groupCount() < getTenantGroup()) {
			// No tenant prefix at the start of the path
			return null;
		}

		String prefix = matcher.group();
		String tenantName = matcher.group(getTenantGroup());
		String normalizedTenantName = tenantName.toLowerCase();
		// Example with pattern ^/(\w+): "/Acme/home" redirects to the context path plus
		// "/acme/home", and servlet path "/acme" with no path info redirects to "/acme/" because
		// the empty suffix becomes "/".
		if (!tenantName.equals(normalizedTenantName)
				|| request.getServletPath().substring(prefix.length()).length() == 0) {
			String previousSuffix = path.substring(matcher.end(getTenantGroup()));
			String suffix = previousSuffix.length() == 0 ? "/" : previousSuffix;
			String newPath = path.substring(0, matcher.start(getTenantGroup())) + normalizedTenantName + suffix;
			try {
				URLFile file = new URLFile();
				file.setFile(request.getContextPath() + newPath);
				file.setQuery(request.getQueryString());
				requestResponseHolder.getResponse().sendRedirect(file.toString());
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		// This still runs after a redirect, but proceed then sees the committed response and
		// forwards nothing.
		requestResponseHolder.setRequest(new PrefixHttpServletRequestWrapper(request, prefix));

		// The name is lowercased so "Acme" and "acme" load the same tenant.
		return tenantName.toLowerCase();
	}

	@Override
	public void proceed(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws IOException, ServletException {
		// A redirect sent in applyMultitenancy has already committed the response.
		if (response.isCommitted()) {
			return;
		}
		String path = request.getServletPath();
		if (request.getPathInfo() != null) {
			path += request.getPathInfo();
		}
		URLFile file = new URLFile();
		file.setFile(path);
		file.setQuery(request.getQueryString());

		// The request here is the holder's request, which is the PrefixHttpServletRequestWrapper
		// when a prefix matched, so its paths are the ones forwarded to.
		request.getRequestDispatcher(file.toString()).forward(request, response);
	}

	public Pattern getPrefixPattern() {
		return prefixPattern;
	}

	public void setPrefixPattern(Pattern prefixPattern) {
		this.prefixPattern = prefixPattern;
	}

	public int getTenantGroup() {
		return tenantGroup;
	}

	/**
	 * Zero is allowed and selects the whole match as the tenant name.
	 */
	public void setTenantGroup(int tenantGroup) {
		if (tenantGroup < 0) {
			throw new IllegalArgumentException(Messages.illegalNegativeArgument("tenantGroup"));
		}
		this.tenantGroup = tenantGroup;
	}
}
