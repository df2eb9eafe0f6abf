/*
 * Converts in both directions between tenant names and tenant objects.
 */
package com.vmware.spring.security.multitenancy.web;

public interface TenantProvider {

	String getTenantName(Object tenant) throws InvalidTenantException;

	Object loadTenant(String tenantName) throws InvalidTenantException;
}
