package com.vmware.spring.security.multitenancy.web;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.springframework.security.web.context.HttpRequestResponseHolder;

/**
 * Reads the tenant from the user name of a basic login given as <tt>user@tenant</tt>; the request
 * goes on with the login of the user name alone. A request without such a login names no tenant.
 */
public class BasicAuthenticationMultitenancyStrategy extends AbstractMultitenancyStrategy {

	private static final String AUTHORIZATION_HEADER = "Authorization";

	private static final String BASIC_PREFIX = "Basic ";

	@Override
	protected String applyMultitenancy(HttpRequestResponseHolder requestResponseHolder) {
		HttpServletRequest request = requestResponseHolder.getRequest();
		String header = request.getHeader(AUTHORIZATION_HEADER);
		if (header == null || !header.startsWith(BASIC_PREFIX)) {
			return null;
		}
		String login = new String(Base64.getDecoder().decode(header.substring(BASIC_PREFIX.length())),
				StandardCharsets.UTF_8);
		int colon = login.indexOf(':');
		int at = login.lastIndexOf('@', colon);
		if (at < 0) {
			return null;
		}
		String userLogin = BASIC_PREFIX + Base64.getEncoder()
				.encodeToString((login.substring(0, at) + login.substring(colon)).getBytes(StandardCharsets.UTF_8));
		requestResponseHolder.setRequest(new HttpServletRequestWrapper(request) {
			@Override
			public String getHeader(String name) {
				return AUTHORIZATION_HEADER.equalsIgnoreCase(name) ? userLogin : super.getHeader(name);
			}
		});
		return login.substring(at + 1, colon);
	}
}
