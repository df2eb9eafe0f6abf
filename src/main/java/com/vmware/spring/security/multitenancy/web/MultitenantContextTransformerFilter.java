/*
 * For each request, makes sure the security context is multitenant, then copies the tenant that
 * MultitenantRequestFilter stored as a request attribute into that context and continues the
 * chain. It therefore has to run after MultitenantRequestFilter; otherwise the attribute is absent
 * and the tenant set is null.
 */
package com.vmware.spring.security.multitenancy.web;

import com.vmware.spring.security.multitenancy.AopMultitenancyTransformer;
import com.vmware.spring.security.multitenancy.MultitenancyTransformer;
import com.vmware.spring.security.multitenancy.context.MultitenantSecurityContext;
import com.vmware.spring.security.multitenancy.context.impl.MultitenancyUtils;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.filter.OncePerRequestFilter;

public class MultitenantContextTransformerFilter extends OncePerRequestFilter {

	/**
	 * Built from MultitenantRequestFilter's canonical class name plus ".tenant"; both filters
	 * share this constant for writing and reading the tenant.
	 */
	public static final String TENANT_ATTRIBUTE_NAME = String.format("%1$s.tenant",
			MultitenantRequestFilter.class.getCanonicalName());

	private static final MultitenancyTransformer DEFAULT_TRANSFORMER = new AopMultitenancyTransformer();

	private MultitenancyTransformer transformer;

	@Override
	protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws ServletException, IOException {
		// This runs before the context is read below, so the tenant is set on a context that has
		// had multitenancy applied.
		transform();

		// A missing attribute sets the tenant to null.
		MultitenancyUtils.<Object> getContext().setTenant(request.getAttribute(TENANT_ATTRIBUTE_NAME));

		filterChain.doFilter(request, response);
	}

	protected void transform() {
		// The transformer is applied only when the current context is not already a
		// MultitenantSecurityContext, so it is not reapplied once in place.
		if (!(SecurityContextHolder.getContext() instanceof MultitenantSecurityContext)) {
			getTransformer().applyMultitenancy();
		}
	}

	public MultitenancyTransformer getTransformer() {
		return transformer == null ? DEFAULT_TRANSFORMER : transformer;
	}

	public void setTransformer(MultitenancyTransformer transformer) {
		this.transformer = transformer;
	}
}
