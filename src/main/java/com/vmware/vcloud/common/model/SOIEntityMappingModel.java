/*
 * Maps one row of service_offering_instance_entity, linking an entity id and its type string to a
 * service offering instance id. All three ids are bare BaseObjectId columns, so this mapping
 * neither loads nor checks any related row. Hibernate reaches each column through the annotated
 * getter and the setter of the same property name, so renaming one half of a pair breaks the
 * mapping.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * Ties an entity of the cloud (e.g. a VM) to a service offering instance. An entity is tied to an
 * instance once.
 */
@Entity
@Table(name = "service_offering_instance_entity", uniqueConstraints = {@UniqueConstraint(columnNames = {"entity_id", "service_offering_instance_id"})})
public class SOIEntityMappingModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   // The declared unique key spans entity_id and service_offering_instance_id. A VM id may be tied
   // to both instance 1 and instance 2, yet two rows that both pair it with instance 1 break the
   // key.
   private BaseObjectId entityId;
   // Stored exactly as set; no code here checks it against entityId.
   private String entityType;
   private BaseObjectId serviceOfferingInstanceId;

   /**
    * Generated when the model is saved without one; a model saved with an id keeps it.
    */
   @Id
   @GenericGenerator(name = "baseObjectIdGenerator", strategy = "com.vmware.vcloud.common.model.generator.BaseObjectIdGenerator")
   @GeneratedValue(generator = "baseObjectIdGenerator")
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   public void setId(BaseObjectId id) {
      this.id = id;
   }

   @Column(name = "entity_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getEntityId() {
      return entityId;
   }

   public void setEntityId(BaseObjectId entityId) {
      this.entityId = entityId;
   }

   @Column(name = "entity_type")
   public String getEntityType() {
      return entityType;
   }

   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   @Column(name = "service_offering_instance_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getServiceOfferingInstanceId() {
      return serviceOfferingInstanceId;
   }

   public void setServiceOfferingInstanceId(BaseObjectId serviceOfferingInstanceId) {
      this.serviceOfferingInstanceId = serviceOfferingInstanceId;
   }
}
