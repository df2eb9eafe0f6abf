/*
 * Persistence contract for from-the-cloud listeners, each holding a port for a traffic type and
 * endpoint tag pair; TunnelServiceImpl resolves that pair with findByCompositeUniqueKey and treats
 * null as no listener.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.List;

public interface FromCloudTunnelListenerDao {

    FromCloudTunnelListenerData create(int port, String trafficType, String endpointTag);

    FromCloudTunnelListenerData findByCompositeUniqueKey(String trafficType, String endpointTag);

    FromCloudTunnelListenerData delete(BaseObjectId id);

    FromCloudTunnelListenerData get(BaseObjectId id);

    List<FromCloudTunnelListenerData> getAll();

}
