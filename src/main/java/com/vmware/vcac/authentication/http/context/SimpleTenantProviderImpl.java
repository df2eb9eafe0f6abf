package com.vmware.vcac.authentication.http.context;

import com.vmware.vcac.authentication.rest.stubs.Tenant;

/**
 * Knows tenants by name only, for services that keep no tenant records.
 */
public class SimpleTenantProviderImpl implements CafeTenantProvider {

    /**
     * @return a tenant known by its name alone.
     */
    @Override
    public Tenant findTenant(String tenantName) {
        Tenant tenant = new Tenant();
        tenant.setId(tenantName);
        tenant.setUrlName(tenantName);
        tenant.setName(tenantName);
        return tenant;
    }
}
