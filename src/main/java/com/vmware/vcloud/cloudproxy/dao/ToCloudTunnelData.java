/*
 * Value holding a to-the-cloud tunnel's destination host and port on top of the shared tunnel
 * fields passed to CloudTunnelData.
 */
package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

import java.util.Objects;

/**
 * Represents an HQ-to-cell tunnel.
 */
public class ToCloudTunnelData extends CloudTunnelData {
   private final String destinationHost;
   private final int destinationPort;

   public ToCloudTunnelData(BaseObjectId id, BaseObjectId tenantId, String trafficType, String destinationId,
                            String host, int port, boolean useSSL, BaseObjectId sourceId) {
      super(id, tenantId, trafficType, destinationId, useSSL, sourceId);
      // A null host fails construction with a NullPointerException naming destinationHost, so
      // getDestinationHost never returns null and callers can call equals on it directly.
      this.destinationHost = Objects.requireNonNull(host, "destinationHost");
      // The port is stored as given, with no range check.
      this.destinationPort = port;

   }

   public String getDestinationHost() {
      return destinationHost;
   }

   public int getDestinationPort() {
      return destinationPort;
   }

   @Override
   public String toString() {
      return "ToCloudTunnelData [destinationHost=" + destinationHost + ", destinationPort=" + destinationPort + ", "
            + super.toString() + "]";
   }
}
