/*
 * Maps one row of service_offering_param_meta, which describes one parameter of a service offering
 * by its name, its type and three flags. ServiceOfferingInstanceParamsModel joins to it through
 * param_meta_info_id, so each stored parameter value refers to one of these rows. Hibernate goes
 * through the annotated getters and their setters.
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
 * Description of a parameter of a service offering: whether an instance takes it, gives it back and
 * must have it.
 */
@Entity
@Table(name = "service_offering_param_meta")
public class ServiceOfferingParamsMetaInfoModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   /**
    * Ties the description to its offering by id only; no join is declared.
    */
   private BaseObjectId serviceOfferingId;
   private String name;
   private String description;
   /**
    * Free text; nothing in the mapping limits its values or makes the stored parameter values
    * match it.
    */
   private String type;
   /**
    * The three flags are separate Boolean columns, so any mix can be stored, e.g. isInput and
    * isOutput both true. Null is a fourth value, and unboxing it throws a NullPointerException.
    */
   private Boolean isInput;
   private Boolean isOutput;
   private Boolean isRequired;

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

   @Column(name = "description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

   @Column(name = "type")
   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }

   @Column(name = "is_input")
   public Boolean getIsInput() {
      return isInput;
   }

   public void setIsInput(Boolean isInput) {
      this.isInput = isInput;
   }

   @Column(name = "is_output")
   public Boolean getIsOutput() {
      return isOutput;
   }

   public void setIsOutput(Boolean isOutput) {
      this.isOutput = isOutput;
   }

   @Column(name = "is_required")
   public Boolean getIsRequired() {
      return isRequired;
   }

   public void setIsRequired(Boolean isRequired) {
      this.isRequired = isRequired;
   }
}
