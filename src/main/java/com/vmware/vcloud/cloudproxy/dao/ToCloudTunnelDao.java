/*
 * Persistence contract for to-the-cloud tunnel rows, each carrying a destination host and port,
 * with lookup by ID or by tenant, traffic type, destination and source.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

public interface ToCloudTunnelDao {
    ToCloudTunnelData create(BaseObjectId tenantId, String trafficType, String destinationId,
                             String destinationHost, int destinationPort, boolean useSSL, BaseObjectId sourceId);

    void update(ToCloudTunnelData data);
    /**
     * TunnelServiceImpl uses this overload and turns the returned row straight into TunnelInfo;
     * the void overload takes a whole row instead.
     */
    ToCloudTunnelData update(BaseObjectId tunnelId, String host, int port, boolean useSSL);

    ToCloudTunnelData delete(BaseObjectId tunnelId);

    int deleteTunnelsForTenant(BaseObjectId tenantId);

    ToCloudTunnelData get(BaseObjectId tunnelId);

    ToCloudTunnelData findByUniqueKey(BaseObjectId tenantId, String trafficType, String destinationId,
                                      BaseObjectId sourceId);

    BaseObjectId getTenantId(BaseObjectId tunnelId);
}
