package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.rest.stubs.Tenant;

/**
 * Finds tenants.
 */
public interface CafeTenantProvider {

    /**
     * @return the tenant of that name.
     */
    Tenant findTenant(String tenantName);
}
