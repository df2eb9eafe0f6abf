/*
 * Carries one audit-trail event as a plain mutable bean. Each property has a field that its
 * accessors set and read with no checks or defaults, so any property left unset stays null, or
 * false for hasExternalObject. The entity, organization and user are EntityRef values, and the
 * time is an OffsetDateTime that keeps its offset. The additional-properties map is stored as
 * given rather than copied, so later changes to the caller's map show through.
 */
package com.vmware.vcloud.common.model.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.audit.AuditEventStatus;
import com.vmware.vcloud.common.model.BaseObjectId;

import java.time.OffsetDateTime;
import java.util.Map;

/**
 * An event of the audit trail: what happened, to which entity, in which organization, by which
 * organization member, when and with what outcome, with the event's further properties.
 */
public class AuditTrailEventSpec {

   /**
    * internalId is a boxed Long so that an event not yet numbered can hold null, which a primitive
    * could not.
    */
   private Long internalId;
   private String eventId;
   private String description;
   private EntityRef entityRef;
   /**
    * The offset is kept, so two events at the same instant but with different offsets are not
    * equal by OffsetDateTime.equals.
    */
   private OffsetDateTime eventTime;
   private String eventType;
   private EntityRef operatingOrg;
   private String serviceName;
   private AuditEventStatus status;
   private BaseObjectId internalUserId;
   private EntityRef orgUser;
   private boolean hasExternalObject;
   /**
    * This holds the caller's own map and is null until set, so readers must check it before
    * iterating.
    */
   private Map<String, String> additionalProperties;

   public Long getInternalId() {
      return internalId;
   }

   public void setInternalId(Long internalId) {
      this.internalId = internalId;
   }

   public String getEventId() {
      return eventId;
   }

   public void setEventId(String eventId) {
      this.eventId = eventId;
   }

   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   public EntityRef getEntityRef() {
      return entityRef;
   }

   public void setEntityRef(EntityRef entityRef) {
      this.entityRef = entityRef;
   }

   public OffsetDateTime getEventTime() {
      return eventTime;
   }

   public void setEventTime(OffsetDateTime eventTime) {
      this.eventTime = eventTime;
   }

   public String getEventType() {
      return eventType;
   }

   public void setEventType(String eventType) {
      this.eventType = eventType;
   }

   public EntityRef getOperatingOrg() {
      return operatingOrg;
   }

   public void setOperatingOrg(EntityRef operatingOrg) {
      this.operatingOrg = operatingOrg;
   }

   public String getServiceName() {
      return serviceName;
   }

   public void setServiceName(String serviceName) {
      this.serviceName = serviceName;
   }

   public AuditEventStatus getStatus() {
      return status;
   }

   public void setStatus(AuditEventStatus status) {
      this.status = status;
   }

   public void setInternalUserId(BaseObjectId internalUserId) {
      this.internalUserId = internalUserId;
   }

   /**
    * @return the organization member who caused the event
    */
   public EntityRef getOrgUser() {
      return orgUser;
   }

   public void setOrgUser(EntityRef orgUser) {
      this.orgUser = orgUser;
   }

   /**
    * @param hasExternalObject whether the event's entity lives outside the cloud
    */
   public void setHasExternalObject(boolean hasExternalObject) {
      this.hasExternalObject = hasExternalObject;
   }

   public Map<String, String> getAdditionalProperties() {
      return additionalProperties;
   }

   public void setAdditionalProperties(Map<String, String> additionalProperties) {
      this.additionalProperties = additionalProperties;
   }
}
