/*
 * Mutable serializable form of an object id, an object type and an event type, read and written by
 * XStream under the alias replicationEvent. It holds the same three values as ReplicationEvent but
 * has setters, and the shown code does not convert between the two.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A change of a universal object to be replicated to the secondary managers.
 */
@XStreamAlias("replicationEvent")
public class ReplicationEventDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String objectId;

   private String objectType;

   /**
    * Null until set. The values it can take are those of ReplicationEventTypeDto.
    */
   private ReplicationEventTypeDto eventType;

   public String getObjectId() {
      return objectId;
   }

   public void setObjectId(String objectId) {
      this.objectId = objectId;
   }

   public String getObjectType() {
      return objectType;
   }

   public void setObjectType(String objectType) {
      this.objectType = objectType;
   }

   public ReplicationEventTypeDto getEventType() {
      return eventType;
   }

   public void setEventType(ReplicationEventTypeDto eventType) {
      this.eventType = eventType;
   }
}
