/*
 * Stands in for the CSV mapping of audit trail events of the cloud back end (outside code): the
 * columns an exported event is written in, one line an event under a header line. References are
 * written as their name and id, the additional properties as a JSON object. Events are only
 * written, never read back.
 */
package com.vmware.vcloud.backendbase.event;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.opencsv.CSVReader;
import com.opencsv.bean.MappingStrategy;
import com.opencsv.exceptions.CsvDataTypeMismatchException;
import com.vmware.vcloud.rest.openapi.model.AuditTrailEvent;
import com.vmware.vcloud.rest.openapi.model.EntityReference;

import java.util.Objects;

public class AuditTrailEventMappingStrategy implements MappingStrategy<AuditTrailEvent> {

   private static final String[] HEADER = {"eventId", "description", "operatingOrgName", "operatingOrgId", "userName",
         "userId", "eventEntityName", "eventEntityId", "eventType", "serviceNamespace", "eventStatus", "timestamp",
         "additionalProperties"};

   private static final ObjectMapper JSON = new ObjectMapper();

   @Override
   public void setType(Class<? extends AuditTrailEvent> type) {
   }

   @Override
   public String[] generateHeader(AuditTrailEvent bean) {
      return HEADER.clone();
   }

   @Override
   public String[] transmuteBean(AuditTrailEvent event) throws CsvDataTypeMismatchException {
      String additionalProperties;
      try {
         additionalProperties = event.getAdditionalProperties() == null ? null
               : JSON.writeValueAsString(event.getAdditionalProperties());
      } catch (JsonProcessingException e) {
         throw new CsvDataTypeMismatchException(event.getAdditionalProperties(), String.class, e.getMessage());
      }
      EntityReference org = event.getOperatingOrg();
      EntityReference user = event.getUser();
      EntityReference entity = event.getEventEntity();
      return new String[] {event.getEventId(), event.getDescription(), org == null ? null : org.getName(),
            org == null ? null : org.getId(), user == null ? null : user.getName(), user == null ? null : user.getId(),
            entity == null ? null : entity.getName(), entity == null ? null : entity.getId(), event.getEventType(),
            event.getServiceNamespace(), event.getEventStatus(), Objects.toString(event.getTimestamp(), null),
            additionalProperties};
   }

   @Override
   public void captureHeader(CSVReader reader) {
      throw new UnsupportedOperationException("Audit trail events are only written");
   }

   @Override
   public AuditTrailEvent populateNewBean(String[] line) {
      throw new UnsupportedOperationException("Audit trail events are only written");
   }
}
