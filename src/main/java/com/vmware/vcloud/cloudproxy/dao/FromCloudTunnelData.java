package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Represents a cell-to-HQ tunnel: the tunnel is reached on the port of its listener, which is
 * also where the endpoint tag comes from.
 */
public class FromCloudTunnelData extends CloudTunnelData {
   private final int port;
   private final String endpointTag;

   public FromCloudTunnelData(BaseObjectId id, BaseObjectId tenantId, String trafficType, String destinationId,
                              int port, boolean useSSL, String endpointTag, BaseObjectId sourceId) {
      super(id, tenantId, trafficType, destinationId, useSSL, sourceId);
      this.port = port;
      this.endpointTag = endpointTag;
   }

   public int getPort() {
      return port;
   }

   public String getEndpointTag() {
      return endpointTag;
   }

   @Override
   public String toString() {
      return "FromCloudTunnelData [port=" + port + ", endpointTag=" + endpointTag + ", " + super.toString() + "]";
   }
}
