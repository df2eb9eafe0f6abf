/*
 * Contract the request filter drives per request: determineTenant resolves the tenant and may
 * replace the request or response in the holder, then proceed continues processing with the
 * holder's request and response.
 */
package com.vmware.spring.security.multitenancy.web;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.context.HttpRequestResponseHolder;

/**
 * Interface definition for specification of the strategy of multitenancy use.
 */
public interface MultitenancyStrategy {

	/**
	 * Throwing InvalidTenantException makes MultitenantRequestFilter skip proceed, so the response
	 * is left as the strategy set it.
	 */
	Object determineTenant(HttpRequestResponseHolder requestResponseHolder) throws InvalidTenantException;

	void proceed(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws IOException, ServletException;
}
