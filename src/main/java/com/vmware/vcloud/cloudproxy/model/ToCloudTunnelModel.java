/*
 * Persists a to-cloud tunnel: for a tenant and source id, it records the traffic type, a
 * destination id, and the host, port and optional SSL flag to reach. The table allows one row per
 * tenant, traffic type and destination id combination. Every column except useSsl is declared
 * non-null, so a row missing any of them is rejected on insert.
 */
package com.vmware.vcloud.cloudproxy.model;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.MaintenanceMode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.AccessType;
import org.hibernate.annotations.Type;

/**
 * Model entity for to cloud traffic redirections.
 *
 */
@Entity
@Table(
   name = "to_cloud_tunnel",
   uniqueConstraints =
      @UniqueConstraint(
         columnNames = {"tenantId", "trafficType", "destinationId"}))
@MaintenanceMode(access = MaintenanceMode.Access.READ)
public class ToCloudTunnelModel {

   // Property access means Hibernate reads and sets the id through getId and setId, so the
   // package-private setter is needed even without shown callers.
   @Id
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   @AccessType("property")
   private BaseObjectId id;

   @Column(nullable = false, length = 128)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId tenantId;

   @Column(nullable = false, length = 128)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId sourceId;

   @Column(nullable = false, length = 128)
   private String trafficType;

   @Column(nullable = false, length = 128)
   private String destinationId;

   // The host column holds up to 1004 characters, far more than the 128 allowed for the id and
   // type columns above.
   @Column(nullable = false, length = 1004)
   private String destinationHost;

   // This is a primitive int, so an entity whose port was never set is stored as 0 rather than
   // rejected.
   @Column(nullable = false)
   private int destinationPort;

   // This flag is boxed and nullable, so it has three states: true, false, or null when it was
   // never set.
   @Column(nullable = true)
   private Boolean useSsl;

   public BaseObjectId getId() {
      return this.id;
   }

   @SuppressWarnings("unused")
   void setId(BaseObjectId id) {
      this.id = id;
   }

   public BaseObjectId getTenantId() {
      return this.tenantId;
   }

   public void setTenantId(BaseObjectId tenantId) {
      this.tenantId = tenantId;
   }

   public BaseObjectId getSourceId() {
      return this.sourceId;
   }

   public void setSourceId(BaseObjectId sourceId) {
      this.sourceId = sourceId;
   }

   public String getTrafficType() {
      return this.trafficType;
   }

   public void setTrafficType(String trafficType) {
      this.trafficType = trafficType;
   }

   public String getDestinationId() {
      return this.destinationId;
   }

   public void setDestinationId(String destinationId) {
      this.destinationId = destinationId;
   }

   public String getDestinationHost() {
      return this.destinationHost;
   }

   public void setDestinationHost(String destinationHost) {
      this.destinationHost = destinationHost;
   }

   public int getDestinationPort() {
      return this.destinationPort;
   }

   public void setDestinationPort(int destinationPort) {
      this.destinationPort = destinationPort;
   }

   public Boolean getUseSsl() {
      return this.useSsl;
   }

   public void setUseSsl(Boolean useSsl) {
      this.useSsl = useSsl;
   }
}
