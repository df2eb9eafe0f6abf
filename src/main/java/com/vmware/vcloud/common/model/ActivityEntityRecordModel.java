/*
 * Maps one row of activity_entity_record, which pairs an activity's handle and name with the id of
 * an entity that activity created. Hibernate assigns the row id through the named generator, and
 * every id column goes through BaseObjectIdType. Callers set handle, entityId and activityName,
 * which the mapping declares not null, before the row is saved.
 */
package com.vmware.vcloud.common.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * Records which entity an activity (its handle and class) creates, in the table
 * "activity_entity_record", so that the activity run again finds the same entity id.
 */
@Entity
@Table(name = "activity_entity_record")
public class ActivityEntityRecordModel {

   /**
    * Callers cannot change the id because it has no setter; only the generator gives it a value.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator",
         strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   @Column(name = "handle", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId handle;

   /**
    * Holds the id of the created entity, so a later run of the same activity can look it up by
    * handle and name instead of creating a new one.
    */
   @Column(name = "entity_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId entityId;

   @Column(name = "activity_name", nullable = false)
   private String activityName;

   public BaseObjectId getId() {
      return id;
   }

   public BaseObjectId getHandle() {
      return handle;
   }

   public void setHandle(BaseObjectId handle) {
      this.handle = handle;
   }

   public BaseObjectId getEntityId() {
      return entityId;
   }

   public void setEntityId(BaseObjectId entityId) {
      this.entityId = entityId;
   }

   public String getActivityName() {
      return activityName;
   }

   public void setActivityName(String activityName) {
      this.activityName = activityName;
   }
}
