package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.api.rest.client.OpenApiClient;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.UUID;

/**
 * Instances of this interface deal with {@code VcdClient} creation and management to communicate between multisite
 * vcloud instances.
 */
public interface MultisiteClientManagerService {

    /**
     * Produces a {@code VcdClient} specifically for the org given by {@code orgId} by borrowing the system agent
     * provided by the {@link CommunityAndAgentRegistryService} for the given {@code orgId}.
     * 
     * @param orgAssociation
     *            the org association that represents the relationship with the local and associated org
     * 
     * @return a {@code VcdClient} for the given {@code orgId}
     * @throws IOException
     *             thrown if the credentials can not be decrypted
     * @throws GeneralSecurityException
     *             thrown if the credentials can not be decrypted
     */
    VcdClient getVcdClientForAssociatedOrg(OrgAssociationSpec orgAssociation, ApiVersion apiVerion)
            throws IOException, GeneralSecurityException;

    /**
     * Produces a {@code VcdClient} specifically for the org given by {@code orgId} by borrowing the system agent
     * provided by the {@link CommunityAndAgentRegistryService} for the given {@code orgId} (described by the
     * {@code orgAssociation} instance), targeting the given api version.
     * 
     * @param orgAssociation
     *            the org association that represents the relationship with the local and associated org
     * @param apiVerion
     *            the specific api version to target
     * @param clientName
     *            the value of the user-agent header used by VCD client during internal HTTP requests
     * 
     * @return a {@code VcdClient} for the given {@code orgId}
     * @throws IOException
     *             thrown if the credentials can not be decrypted
     * @throws GeneralSecurityException
     *             thrown if the credentials can not be decrypted
     */
    VcdClient getVcdClientForAssociatedOrg(OrgAssociationSpec orgAssociation, ApiVersion apiVerion, String clientName)
            throws IOException, GeneralSecurityException;

    /**
     * Produces a {@code VcdClient} specifically for the org given by {@code orgId} by borrowing the system agent
     * provided by the {@link CommunityAndAgentRegistryService} for the given {@code orgId} (described by the
     * {@code orgAssociation} instance), targeting the specific api versions given in the {@code apiVersions} list.
     * 
     * @param orgAssociation
     *            the org association that represents the relationship with the local and associated org
     * @param apiVersions
     *            the API versions to be presented to the server attempting to connect to.
     * 
     * @return a {@code VcdClient} for the given {@code orgId}
     * @throws IOException
     *             thrown if the credentials can not be decrypted
     * @throws GeneralSecurityException
     *             thrown if the credentials can not be decrypted
     */
    VcdClient getVcdClientForAssociatedOrg(OrgAssociationSpec orgAssociation, List<ApiVersion> apiVersions)
            throws IOException, GeneralSecurityException;

    /**
     * Produces a {@code VcdClient} specifically for the org provided by {@code remoteOrgId} and maintained by
     * {@code remoteSiteId}, accepting the {@code localOrgId} to which this connection corresponds. It targets the specific api versions given in the {@code apiVersions} list.
     * 
     * @param remoteSiteId
     *            the id of the remote site
     * @param remoteOrgId
     *            the id of the remote org
     * @param localOrgId
     *            the id of the local org
     * @param apiVersions
     *            the API versions to be presented to the server attempting to connect to.
     *            
     * @return a {@code VcdClient} for the given {@code remoteOrgId}
     * @throws IOException
     *             thrown if the credentials can not be decrypted
     * @throws GeneralSecurityException
     *             thrown if the credentials can not be decrypted
     */
    VcdClient getVcdClientForAssociatedOrg(BaseObjectId remoteSiteId, BaseObjectId remoteOrgId,
            BaseObjectId localOrgId, List<ApiVersion> apiVersions)
                    throws IOException, GeneralSecurityException;

    /**
     * Creates a {@code VcdClient} specifically and individually for the system service and targeting the specific api versions given in the {@code apiVersions} list.
     *
     * @param systemServiceId
     *            the id of the system service
     * @param apiVersions
     *            the API versions to be presented to the server attempting to connect to.
     *            
     * @return a {@code VcdClient} for the given {@code systemServiceId}
     * @throws IOException
     *             thrown if the credentials can not be decrypted
     * @throws GeneralSecurityException
     *             thrown if the credentials can not be decrypted
     */
    VcdClient createSystemServiceVcdClient(final UUID systemServiceId, List<ApiVersion> apiVersions)
                    throws IOException, GeneralSecurityException;
    
    /**
     * Produces a {@link OpenApiClient} specifically for the org given by {@code orgId} by borrowing the system agent
     * provided by the {@link CommunityAndAgentRegistryService} for the given {@code orgId}.
     * 
     * @param orgAssociation
     *            the org association that represents the relationship with the local and associated org
     * @param apiVersion
     *            the API version to be presented to the sever attempting to estabish connection
     * @param userAgent
     *            the userAgent header to be passed in requests, this is purely for logging
     * 
     * @return a {@link OpenApiClient} for the given {@code orgId}
     */
    OpenApiClient getOpenApiClientForAssociatedOrg(OrgAssociationSpec orgAssociation, ApiVersion apiVersion,
            String userAgent);
}
