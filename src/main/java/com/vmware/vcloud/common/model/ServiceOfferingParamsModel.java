/*
 * Maps one row of service_offering_param, a name and value pair attached to a service offering by
 * its id. Unlike ServiceOfferingInstanceParamsModel it has no link to a parameter description, so
 * its value carries no declared type. Hibernate uses the annotated getter and setter pairs for
 * access.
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
 * A setting of a service offering that is the extension's own.
 */
@Entity
@Table(name = "service_offering_param")
public class ServiceOfferingParamsModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   private BaseObjectId serviceOfferingId;
   /**
    * No unique key is declared on the name together with the offering, so the mapping lets one
    * offering hold two rows with the same name.
    */
   private String name;
   private String value;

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

   @Column(name = "service_offering_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getServiceOfferingId() {
      return serviceOfferingId;
   }

   public void setServiceOfferingId(BaseObjectId serviceOfferingId) {
      this.serviceOfferingId = serviceOfferingId;
   }

   @Column(name = "name")
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Column(name = "value")
   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
