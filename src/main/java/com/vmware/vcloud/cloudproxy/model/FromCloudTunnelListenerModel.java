/*
 * Persists one from-cloud tunnel listener: a generated id, a port, and a traffic type plus
 * endpoint tag pair, each held in a plain getter/setter pair. The table keeps every port distinct
 * and allows only one row per traffic type and endpoint tag pair, so inserting a duplicate of
 * either fails at the database.
 */
package com.vmware.vcloud.cloudproxy.model;

import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.MaintenanceMode;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * Model entity for from cloud tunnel listener.
 *
 */
@Entity
@Table(
   name = "from_cloud_tunnel_listener",
   uniqueConstraints =
      @UniqueConstraint(
         columnNames = {"trafficType", "endpointTag"}))
@MaintenanceMode(access = MaintenanceMode.Access.READ)
public class FromCloudTunnelListenerModel {

   // These strings equal the persistent field names, so they can name those properties in queries
   // without repeating the literals.
   public static final String ID = "id";
   public static final String PORT = "port";
   public static final String TRAFFIC_TYPE = "trafficType";
   public static final String ENDPOINT_TAG = "endpointTag";

   // Property access makes Hibernate read and set the id through getId and the package-private
   // setId, so setId must stay even though no shown code calls it.
   @Id
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   @Access(AccessType.PROPERTY)
   private BaseObjectId id;

   @Column(nullable = false, unique = true)
   private int port;

   @Column(nullable = false)
   private String trafficType;

   @Column(nullable = false)
   @Type(type = "com.vmware.vcloud.api.presentation.entity.common.CustomString")
   private String endpointTag;

   public BaseObjectId getId() {
      return this.id;
   }

   @SuppressWarnings("unused")
   void setId(BaseObjectId id) {
      this.id = id;
   }

   public int getPort() {
      return this.port;
   }

   public void setPort(int port) {
      this.port = port;
   }

   public String getTrafficType() {
      return this.trafficType;
   }

   public void setTrafficType(String trafficType) {
      this.trafficType = trafficType;
   }

   public String getEndPointTag() {
      return this.endpointTag;
   }

   public void setEndpointTag(String endpointTag) {
      this.endpointTag = endpointTag;
   }
}
