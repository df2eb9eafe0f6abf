/*
 * The name itself serves as the tenant, and the tenant's toString serves as its name; null maps to
 * null both ways.
 */
package com.vmware.spring.security.multitenancy.web;

public class PassThroughTenantProvider implements TenantProvider {

	@Override
	public String getTenantName(Object tenant) {
		return (tenant == null ? null : tenant.toString());
	}

	@Override
	public Object loadTenant(String tenantName) {
		return tenantName;
	}
}
