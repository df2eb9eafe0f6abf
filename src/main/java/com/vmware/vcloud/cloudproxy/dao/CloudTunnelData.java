package com.vmware.vcloud.cloudproxy.dao;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * What a tunnel of either direction holds: its id, its tenant, the traffic it carries, the
 * destination it leads to, whether that destination talks TLS, and the source (on the tenant side)
 * it belongs to. All fields are final, so an instance never changes after construction.
 */
public class CloudTunnelData {
   private final BaseObjectId id;
   private final BaseObjectId tenantId;
   private final String trafficType;
   private final String destinationId;
   private final boolean useSsl;
   private final BaseObjectId sourceId;

   public CloudTunnelData(BaseObjectId id, BaseObjectId tenantId, String trafficType, String destinationId,
                          boolean useSsl, BaseObjectId sourceId) {
      this.id = id;
      this.tenantId = tenantId;
      this.trafficType = trafficType;
      this.destinationId = destinationId;
      this.useSsl = useSsl;
      this.sourceId = sourceId;
   }

   public BaseObjectId getId() {
      return id;
   }

   public BaseObjectId getTenantId() {
      return tenantId;
   }

   public String getTrafficType() {
      return trafficType;
   }

   public String getDestinationId() {
      return destinationId;
   }

   public boolean getUseSsl() {
      return useSsl;
   }

   public BaseObjectId getSourceId() {
      return sourceId;
   }

   @Override
   public String toString() {
      return "id=" + id + ", tenantId=" + tenantId + ", trafficType=" + trafficType + ", destinationId="
            + destinationId + ", useSsl=" + useSsl + ", sourceId=" + sourceId;
   }
}
