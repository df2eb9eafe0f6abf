/*
 * Stands in for the audit trail converter of the cloud back end (outside code): it makes the REST
 * API's model of an audit trail event from the event's spec.
 */
package com.vmware.vcloud.backendbase.event;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.event.AuditTrailEventSpec;
import com.vmware.vcloud.rest.openapi.model.AuditTrailEvent;
import com.vmware.vcloud.rest.openapi.model.EntityReference;

public final class AuditTrailConverter {

   private AuditTrailConverter() {
   }

   public static AuditTrailEvent specToModel(AuditTrailEventSpec spec) {
      AuditTrailEvent model = new AuditTrailEvent();
      model.setEventId(spec.getEventId());
      model.setDescription(spec.getDescription());
      model.setOperatingOrg(reference(spec.getOperatingOrg()));
      model.setUser(reference(spec.getOrgUser()));
      model.setEventEntity(reference(spec.getEntityRef()));
      model.setEventType(spec.getEventType());
      model.setServiceNamespace(spec.getServiceName());
      model.setEventStatus(spec.getStatus() == null ? null : spec.getStatus().name());
      model.setTimestamp(spec.getEventTime());
      model.setAdditionalProperties(spec.getAdditionalProperties());
      return model;
   }

   private static EntityReference reference(EntityRef ref) {
      return ref == null ? null : new EntityReference().id(ref.getId()).name(ref.getName());
   }
}
