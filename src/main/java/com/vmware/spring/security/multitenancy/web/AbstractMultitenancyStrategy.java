/*
 * Resolves the tenant for a request in two steps: the subclass's applyMultitenancy pulls a tenant
 * name from the request and may swap the request or response held in the holder, then the tenant
 * provider turns that name into a tenant object. When the provider throws InvalidTenantException,
 * the tenant becomes null if invalid tenancy is ignored or handleInvalidTenant returns true;
 * otherwise the exception is rethrown. proceed just continues the filter chain.
 */
package com.vmware.spring.security.multitenancy.web;

import com.vmware.spring.security.multitenancy.impl.Messages;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.security.web.context.HttpRequestResponseHolder;

public abstract class AbstractMultitenancyStrategy implements MultitenancyStrategy {

	private static final TenantProvider DEFAULT_TENANT_PROVIDER = new PassThroughTenantProvider();

	private boolean invalidTenancyIgnored;

	private TenantProvider tenantProvider;

	protected AbstractMultitenancyStrategy() {
		// Do nothing
	}

	@Override
	public Object determineTenant(HttpRequestResponseHolder requestResponseHolder) throws InvalidTenantException {
		assert requestResponseHolder != null;

		// This runs before the provider lookup, so wrappers a subclass places in the holder are
		// what later steps and the calling filter see.
		String tenantName = applyMultitenancy(requestResponseHolder);

		Object tenant = null;
		try {
			if (getTenantProvider() == null) {
				throw new IllegalStateException(Messages.tenantProviderNotSet());
			}
			tenant = getTenantProvider().loadTenant(tenantName);
		} catch (InvalidTenantException e) {
			// Ignoring wins over handling: when invalidTenancyIgnored is true, handleInvalidTenant
			// is not called and no 404 status is set.
			if (isInvalidTenancyIgnored() || handleInvalidTenant(requestResponseHolder, tenantName)) {
				tenant = null;
			} else {
				throw e;
			}
		}

		return tenant;
	}

	protected abstract String applyMultitenancy(HttpRequestResponseHolder requestResponseHolder);

	/**
	 * The default sets 404 and returns false, which makes determineTenant rethrow; an override
	 * that returns true lets the request go on with a null tenant.
	 */
	protected boolean handleInvalidTenant(HttpRequestResponseHolder requestResponseHolder, String tenantName) {
		requestResponseHolder.getResponse().setStatus(HttpServletResponse.SC_NOT_FOUND);
		return false;
	}

	@Override
	public void proceed(HttpServletRequest request, HttpServletResponse response, FilterChain filterChain)
			throws IOException, ServletException {
		filterChain.doFilter(request, response);
	}

	protected HttpServletRequest replaceRequest(HttpServletRequest request, HttpServletResponse response, Object tenant) {
		return request;
	}

	protected HttpServletResponse replaceResponse(HttpServletRequest request, HttpServletResponse response, Object tenant) {
		return response;
	}

	public boolean isInvalidTenancyIgnored() {
		return invalidTenancyIgnored;
	}

	public void setInvalidTenancyIgnored(boolean invalidTenancyIgnored) {
		this.invalidTenancyIgnored = invalidTenancyIgnored;
	}

	public TenantProvider getTenantProvider() {
		// With no provider set, a shared PassThroughTenantProvider is used, so the tenant is the
		// raw name string.
		return tenantProvider == null ? DEFAULT_TENANT_PROVIDER : tenantProvider;
	}

	public void setTenantProvider(TenantProvider tenantProvider) {
		this.tenantProvider = tenantProvider;
	}
}
