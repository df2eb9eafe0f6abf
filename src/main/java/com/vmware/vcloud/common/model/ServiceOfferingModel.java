/*
 * Maps one row of service_offering: the offering's name, its description, the extension that
 * provides it and whether it is available. Instances, parameters and parameter descriptions refer
 * back to it by serviceOfferingId, but this class holds no collection of them, so loading an
 * offering fetches none. Hibernate reads and writes it through the annotated getters and setters.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * A service that an extension offers.
 */
@Entity
@Table(name = "service_offering")
public class ServiceOfferingModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   /**
    * A bare id column; no join to an extension table is declared.
    */
   private BaseObjectId extensionId;
   private String name;
   private String description;
   /**
    * A Boolean that is null when the column is empty; unboxing it into a boolean without a check
    * throws a NullPointerException.
    */
   private Boolean isAvailable;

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

   @Column(name = "extension_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getExtensionId() {
      return extensionId;
   }

   public void setExtensionId(BaseObjectId extensionId) {
      this.extensionId = extensionId;
   }

   @Column(name = "name")
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Column(name = "description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Column(name = "is_available")
   public Boolean getIsAvailable() {
      return isAvailable;
   }

   public void setIsAvailable(Boolean isAvailable) {
      this.isAvailable = isAvailable;
   }
}
