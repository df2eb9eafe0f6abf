package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.horizon.tenant.rest.media.PasswordPolicy;
import com.vmware.vcac.authentication.rest.stubs.Tenant;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

/**
 * Client for the tenant REST endpoints. Paths are relative to the REST client root.
 */
public class TenantService extends AbstractService {

    private static final String TENANTS_URL = "tenants/";
    private static final String TENANT_URL = "tenants/{tenantId}";
    /**
     * Derived path, for example tenant id t1 gives "tenants/t1/passwordpolicy".
     */
    private static final String PASSWORD_POLICY_URL = TENANT_URL + "/passwordpolicy";

    public TenantService(RestClient restClient) {
        super(restClient);
    }

    /**
     * @param tenant Tenant id.
     * @return {@link Tenant} instance.
     */
    public Tenant getTenant(String tenant) {
        return get(TENANT_URL, Tenant.class, tenant);
    }

    /**
     * @param uri URI
     * @return {@link Tenant} instance
     */
    public Tenant getTenant(URI uri) {
        // The URI is used as given, with no template expansion.
        return getRestTemplate().getForObject(uri, Tenant.class);
    }

    /**
     * Get a set of tenants.
     *
     * @param pageable {@link Pageable} instance.
     * @return {@link Set} of {@link Tenant} instances.
     */
    public Set<Tenant> getTenants(Pageable pageable) {
        ParameterizedTypeReference<Resources<Tenant>> responseType =
                new ParameterizedTypeReference<Resources<Tenant>>() {
                };

        Resources<Tenant> resources = get(TENANTS_URL, pageable, responseType);
        // Only the content is kept. Tenants equal by Tenant.equals collapse into one entry.
        return new HashSet<>(resources.getContent());
    }

    /**
     * Sends the tenant with a PUT to the URL named by its URL name.
     *
     * @param tenant {@link Tenant} instance.
     */
    public void updateOrCreateTenant(Tenant tenant) {
        // The tenant's URL name, not another id, fills {tenantId}. A null tenant throws
        // NullPointerException here before any request is sent.
        put(TENANT_URL, tenant, tenant.getUrlName());
    }

    /**
     * @param tenantId Id of tenant.
     * @return Instance of {@link PasswordPolicy}.
     */
    public PasswordPolicy getTenantPasswordPolicy(String tenantId) {
        return get(PASSWORD_POLICY_URL, PasswordPolicy.class, tenantId);
    }

    /**
     * @param tenantId       Id of tenant.
     * @param passwordPolicy Password policy to set.
     */
    public void updateTenantPasswordPolicy(String tenantId, PasswordPolicy passwordPolicy) {
        put(PASSWORD_POLICY_URL, passwordPolicy, tenantId);
    }

    /**
     * Deletes the given tenant.
     * @param tenant Tenant id.
     */
    public void deleteTenant(String tenant) {
        // The argument fills {tenantId} directly, so it must be the same value used in the tenant
        // path elsewhere, such as the URL name in updateOrCreateTenant.
        delete(TENANT_URL, tenant);
    }
}
