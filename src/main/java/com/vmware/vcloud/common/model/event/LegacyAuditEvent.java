package com.vmware.vcloud.common.model.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * An event of the old audit log (table audit_event), read when the events are exported. The
 * entity, organization and user an event names are kept as their id and name (and the entity's
 * type) in columns of their own; the details are a JSON document.
 */
@Entity
@Table(name = "audit_event")
public class LegacyAuditEvent {

   private static final String ORG_TYPE = "com.vmware.vcloud.entity.org";
   private static final String USER_TYPE = "com.vmware.vcloud.entity.user";

   @Id
   @Column(name = "internal_id")
   private Long internalId;

   @Column(name = "event_id", nullable = false)
   private String id;

   @Column(name = "type")
   private String type;

   @Column(name = "service_namespace")
   private String serviceName;

   @Column(name = "timestamp", nullable = false)
   @Temporal(TemporalType.TIMESTAMP)
   private Date timestamp;

   @Column(name = "broadcast_timestamp", nullable = false)
   private long broadcastTimestamp;

   @Column(name = "status", nullable = false)
   private int status;

   @Column(name = "description")
   private String description;

   @Column(name = "entity_id")
   private String entityId;

   @Column(name = "entity_type")
   private String entityType;

   @Column(name = "entity_name")
   private String entityName;

   @Column(name = "org_id")
   private String orgId;

   @Column(name = "org_name")
   private String orgName;

   @Column(name = "user_id")
   private String userId;

   @Column(name = "user_name")
   private String userName;

   @Column(name = "details")
   @Type(type = "text")
   private String details;

   public Long getInternalId() {
      return internalId;
   }

   public String getId() {
      return id;
   }

   public String getType() {
      return type;
   }

   public String getServiceName() {
      return serviceName;
   }

   /**
    * @return when the event was broadcast, in milliseconds since the epoch
    */
   public long getBroadcastTimestamp() {
      return broadcastTimestamp;
   }

   public int getStatus() {
      return status;
   }

   public String getDescription() {
      return description;
   }

   public EntityRef getEntity() {
      return entityId == null ? null : new EntityRef(entityId, entityType, entityName);
   }

   public EntityRef getOrg() {
      return orgId == null ? null : new EntityRef(orgId, ORG_TYPE, orgName);
   }

   /**
    * @return the user who caused the event, or null for none
    */
   public EntityRef getUser() {
      return userId == null ? null : new EntityRef(userId, USER_TYPE, userName);
   }

   public String getDetails() {
      return details;
   }
}
