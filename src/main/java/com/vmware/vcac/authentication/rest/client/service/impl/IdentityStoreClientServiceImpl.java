/*
 * Wraps a tenant's directory (identity store) REST resources. Each method fills one of the two URL
 * templates with the tenant id and, where needed, a store id, then passes the call to the
 * RestClient or RestTemplate held by AbstractService. Nothing is kept between calls except the
 * injected client, so the methods need no call order.
 */
package com.vmware.vcac.authentication.rest.client.service.impl;

import com.vmware.vcac.authentication.rest.client.service.IdentityStoreClientService;
import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.IdentityStoreStatus;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;
import com.vmware.vcac.platform.rest.data.Resources;

import java.net.URI;
import java.util.HashSet;
import java.util.Set;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.data.domain.Pageable;

public class IdentityStoreClientServiceImpl extends AbstractService implements
        IdentityStoreClientService {

    private static final String IDENTITY_STORES_URL = "tenants/{tenantId}/directories";
    /**
     * Values are passed tenant first, then id, matching placeholder order; tenant "t1" and id "d1"
     * give tenants/t1/directories/d1.
     */
    private static final String IDENTITY_STORE_URL = "tenants/{tenantId}/directories/{id}";

    public IdentityStoreClientServiceImpl(RestClient restClient) {
        super(restClient);
    }

    @Override
    public IdentityStore getIdentityStore(String tenantId, String identityStoreId) {
        return getRestClient().get(IDENTITY_STORE_URL, IdentityStore.class, tenantId, identityStoreId);
    }

    @Override
    public IdentityStore getIdentityStore(URI uri) {
        // An absolute URI skips the templates and goes straight through the RestTemplate, such as
        // a URI returned by createIdentityStore.
        return getRestTemplate().getForObject(uri, IdentityStore.class);
    }

    @Override
    public Set<IdentityStore> getIdentityStores(String tenantId, Pageable pageable) {
        // The anonymous subclass keeps the generic type at runtime, so the page body is read as
        // Resources of IdentityStore.
        ParameterizedTypeReference<Resources<IdentityStore>> responseType =
            new ParameterizedTypeReference<Resources<IdentityStore>>() {};

        Resources<IdentityStore> resources =
                get(IDENTITY_STORES_URL, pageable, responseType, tenantId);

        // Copying the page into a HashSet drops the order the server returned.
        return new HashSet<IdentityStore>(resources.getContent());
    }

    @Override
    public URI createIdentityStore(String tenantId, IdentityStore identityStore) {
        return getRestClient().post(IDENTITY_STORES_URL, identityStore, tenantId);
    }

    @Override
    public void deleteIdentityStore(String tenantId, String identityStore) {
        getRestClient().delete(IDENTITY_STORE_URL, tenantId, identityStore);
    }

	@Override
	public IdentityStoreStatus getIdentityStoreStatus(String tenantId, String identityStore) {
		return getRestClient().get(IDENTITY_STORE_URL + "/status",
				IdentityStoreStatus.class, tenantId, identityStore);
	}

	@Override
	public void updateOrCreateIdentityStore(String tenantId, IdentityStore identityStore) {
		// The store's domain fills the {id} placeholder, so the domain must be set before this
		// call.
		getRestClient().put(IDENTITY_STORE_URL, identityStore, tenantId, identityStore.getDomain());
	}

	@Override
	public void syncIdentityStore(String tenantId, String identityStoreId) {
		// The sync request has no body and targets the /sync path under the single-store URL.
		getRestClient().post(IDENTITY_STORE_URL + "/sync", null, tenantId, identityStoreId);
	}
}
