/*
 * Persists a from-cloud tunnel record that ties a tenant, source id, traffic type and destination
 * id to the listener that accepts its traffic. Several records can point at one
 * FromCloudTunnelListenerModel through the many-to-one link. The table admits a given tenant,
 * traffic type and destination id combination only once.
 */
package com.vmware.vcloud.cloudproxy.model;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.MaintenanceMode;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * Model entity for from cloud traffic redirections.
 *
 */
@Entity
@Table(
   name = "from_cloud_tunnel",
   uniqueConstraints =
      @UniqueConstraint(
         columnNames = {"tenantId", "trafficType", "destinationId"}))
@MaintenanceMode(access = MaintenanceMode.Access.READ)
public class FromCloudTunnelModel {

   // This link is fetched lazily, so the listener row loads only when the result of
   // getFromCloudTunnelListener is first used, which needs an open session. The join column is not
   // marked non-null, so a tunnel may have no listener.
   @ManyToOne(fetch = FetchType.LAZY)
   @JoinColumn(name = "listener_id", referencedColumnName = "id")
   private FromCloudTunnelListenerModel fromCloudTunnelListener;

   // This id is placed on a field, which gives the entity field access. Its values come from the
   // baseObjectIdGenerator registered for the package.
   @Id
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId tenantId;

   @Column(nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId sourceId;

   @Column(nullable = false)
   private String trafficType;

   // Unlike tenantId and sourceId, the destination is a plain string, not a BaseObjectId.
   @Column(nullable = false)
   private String destinationId;

   public String getTrafficType() {
      return this.trafficType;
   }

   public void setTrafficType(String trafficType) {
      this.trafficType = trafficType;
   }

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

   public String getDestinationId() {
      return this.destinationId;
   }

   public void setDestinationId(String destinationId) {
      this.destinationId = destinationId;
   }

   public FromCloudTunnelListenerModel getFromCloudTunnelListener() {
      return this.fromCloudTunnelListener;
   }

   public void setFromCloudTunnelListener(
      FromCloudTunnelListenerModel fromCloudTunnelListener) {

      this.fromCloudTunnelListener = fromCloudTunnelListener;
   }
}
