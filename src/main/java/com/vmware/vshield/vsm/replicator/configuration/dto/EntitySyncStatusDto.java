/*
 * Mutable serializable bean, read and written by XStream under the element name entitySyncStatus.
 * It pairs an object's id and type with a list of per-element sync entries through plain getters
 * and setters, and nothing checks any value.
 */
package com.vmware.vshield.vsm.replicator.configuration.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The sync state of one universal object on every manager of the universal sync group.
 */
@XStreamAlias("entitySyncStatus")
public class EntitySyncStatusDto implements Serializable {

   private static final long serialVersionUID = 1L;

   private String objectId;

   private String objectType;

   /**
    * Null until setEntitySyncElements is called, because nothing here creates an empty list.
    */
   private EntitySyncElementListDto entitySyncElements;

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

   public EntitySyncElementListDto getEntitySyncElements() {
      return entitySyncElements;
   }

   public void setEntitySyncElements(EntitySyncElementListDto entitySyncElements) {
      this.entitySyncElements = entitySyncElements;
   }
}
