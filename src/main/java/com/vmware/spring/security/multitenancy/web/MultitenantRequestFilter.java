/*
 * Entry filter for tenant resolution: wraps the request and response in a holder, asks the
 * strategy for the tenant, stores it as a request attribute for
 * MultitenantContextTransformerFilter, then lets the strategy continue with the holder's possibly
 * wrapped request and response. With no strategy set, a shared ParameterMultitenancyStrategy is
 * used.
 */
package com.vmware.spring.security.multitenancy.web;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.context.HttpRequestResponseHolder;
import org.springframework.web.filter.OncePerRequestFilter;

public class MultitenantRequestFilter extends OncePerRequestFilter {

	private static final MultitenancyStrategy DEFAULT_STRATEGY = new ParameterMultitenancyStrategy();

	private MultitenancyStrategy strategy;

	protected void applyStrategy(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws IOException, ServletException {
		HttpRequestResponseHolder requestResponseHolder = new HttpRequestResponseHolder(request, response);

		// On InvalidTenantException the chain is not continued; the response carries whatever the
		// strategy set, such as the default 404.
		try {
			Object tenant = getStrategy().determineTenant(requestResponseHolder);
			requestResponseHolder.getRequest().setAttribute(MultitenantContextTransformerFilter.TENANT_ATTRIBUTE_NAME,
					tenant);

			// The holder's request and response are passed on, not the originals, so wrappers
			// installed while determining the tenant reach the rest of the chain.
			getStrategy().proceed(requestResponseHolder.getRequest(), requestResponseHolder.getResponse(), filterChain);
		} catch (InvalidTenantException e) {
			// Do nothing here, the strategy will have already handled the case
		}
	}

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		applyStrategy(request, response, filterChain);
	}

	public MultitenancyStrategy getStrategy() {
		return strategy == null ? DEFAULT_STRATEGY : strategy;
	}

	public void setStrategy(MultitenancyStrategy strategy) {
		this.strategy = strategy;
	}
}
