/*
 * Persistence contract for from-the-cloud tunnel rows, keyed by ID and by the combination of
 * tenant, traffic type, destination and source. TunnelServiceImpl calls create and, when that
 * raises a DataIntegrityViolationException, reads the existing row back through the four-part
 * findByUniqueKey.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.repository.Page;

public interface FromCloudTunnelDao {

    FromCloudTunnelData create(BaseObjectId tenantId, String trafficType, String destinationId, int listenerPort,
                               String endpointTag, BaseObjectId sourceId);

    FromCloudTunnelData delete(BaseObjectId tunnelId);

    int deleteTunnelsForTenant(BaseObjectId tenantId);

    /**
     * TunnelServiceImpl expects a missing ID to raise DataRetrievalFailureException here rather
     * than return null.
     */
    FromCloudTunnelData get(BaseObjectId tunnelId);

    FromCloudTunnelData findByUniqueKey(BaseObjectId tenantId, String trafficType, String destinationId,
                                        BaseObjectId sourceId);

    // lookup by unique key (trafficType, endpointTag)
    FromCloudTunnelData findByUniqueKey(String trafficType, String endpointTag);

    BaseObjectId getTenantId(BaseObjectId tunnelId);

    Page<FromCloudTunnelData> getAll(int offset, int limit);
    // Updates only allowed for endpoint tag
    FromCloudTunnelData updateEndpointTag(BaseObjectId tunnelId, String endpointTag);
}
