/*
 * Maps one row of service_offering_instance_param: the value an instance holds for one parameter.
 * It is tied to the parameter's description by a real many-to-one join, but to the instance only
 * by its id. Hibernate accesses it through the annotated getters and their setters.
 */
package com.vmware.vcloud.common.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * The value of a parameter of a service offering instance.
 */
@Entity
@Table(name = "service_offering_instance_param")
public class ServiceOfferingInstanceParamsModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   private BaseObjectId serviceOfferingInstanceId;
   /**
    * Joined through param_meta_info_id. JPA fetches a many-to-one eagerly by default, so reading a
    * param also brings its ServiceOfferingParamsMetaInfoModel with that model's type and flags.
    */
   private ServiceOfferingParamsMetaInfoModel paramMetaInfo;
   /**
    * Kept as text whatever type the description gives, so the reader must parse a numeric or
    * boolean parameter.
    */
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

   @Column(name = "service_offering_instance_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getServiceOfferingInstanceId() {
      return serviceOfferingInstanceId;
   }

   public void setServiceOfferingInstanceId(BaseObjectId serviceOfferingInstanceId) {
      this.serviceOfferingInstanceId = serviceOfferingInstanceId;
   }

   @ManyToOne
   @JoinColumn(name = "param_meta_info_id")
   public ServiceOfferingParamsMetaInfoModel getParamMetaInfo() {
      return paramMetaInfo;
   }

   public void setParamMetaInfo(ServiceOfferingParamsMetaInfoModel paramMetaInfo) {
      this.paramMetaInfo = paramMetaInfo;
   }

   @Column(name = "value")
   public String getValue() {
      return value;
   }

   public void setValue(String value) {
      this.value = value;
   }
}
