package com.vmware.vcac.authentication.rest.client.service;

import com.vmware.vcac.authentication.rest.stubs.IdentityStore;
import com.vmware.vcac.authentication.rest.stubs.IdentityStoreStatus;

import java.net.URI;
import java.util.Set;

import org.springframework.data.domain.Pageable;

/**
 * <b>Description:</b> Service for identity store specific CRUD operations in SSO,
 * reachable through authentication api.
 *
 */
public interface IdentityStoreClientService {

    /**
     * Creates/updates identity source.
     * @param tenantName tenant name
     * @param identityStore {@link IdentityStore} model to PUT
     */
    void updateOrCreateIdentityStore(String tenantName, IdentityStore identityStore);

    /**
     * Deletes identity source
     * @param tenantName tenant name
     * @param identityStoreName name of identity store model deleted
     */
    void deleteIdentityStore(String tenantName, String identityStoreName);

    /**
     * Polls identity source sync status
     * @param tenantName tenant name
     * @param identityStoreName name of identity store model to be polled
     * @return status
     */
    IdentityStoreStatus getIdentityStoreStatus(String tenantName, String identityStoreName);

    /**
     * Creates identity source
     * @param tenantName tenant name
     * @param identityStore {@link IdentityStore} model
     * @return uri for the api
     */
    URI createIdentityStore(String tenantName, IdentityStore identityStore);

    /**
     * Retrieves identity stores for tenant
     * @param tenantName tenant name
     * @param pageInfo paging predicate
     * @return set of {@link IdentityStore} objects with information about the identity stores associated with
     * tenant
     */
    Set<IdentityStore> getIdentityStores(String tenantName, Pageable pageInfo);

    /**
     * Retrieves details about the indentity store
     * @param href referenced previously through hyperlink {@link org.springframework.hateoas.Link}
     * @return {@link IdentityStore} object with details about the identity store
     */
    IdentityStore getIdentityStore(URI href);

    /**
     * Retrieves details about the identity store
     * @param tenantName tenant name
     * @param identityStoreName name of identity store with details needed
     * @return {@link IdentityStore} object with details about the identity store
     */
    IdentityStore getIdentityStore(String tenantName, String identityStoreName);

    /**
     * Sync the whole IDENTITY_PROVIDER_TYPE_SPECIFIC_GROUP
     *
     * @param tenantName - the name of the Tenant containing the group to be synced
     * @param enterpriseDirectoryId - the name of the Identity source
    */
    void syncIdentityStore(String tenantName, String enterpriseDirectoryId);

}
