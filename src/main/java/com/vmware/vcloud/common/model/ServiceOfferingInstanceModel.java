/*
 * Holds one row of service_offering_instance: the offering and extension it comes from, its name,
 * description and state, and the VDC, user and organization it belongs to. Every reference is a
 * bare BaseObjectId column, so loading an instance runs no join, and this mapping checks none of
 * the ids against its table. Hibernate reaches each column through the annotated getter and its
 * matching setter, so both halves of every pair must stay.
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
 * An instance of a service offering, made for a user of an organization in a VDC.
 */
@Entity
@Table(name = "service_offering_instance")
public class ServiceOfferingInstanceModel implements Serializable {

   private static final long serialVersionUID = 1L;

   private BaseObjectId id;
   private BaseObjectId serviceOfferingId;
   /**
    * Stored apart from serviceOfferingId, even though ServiceOfferingModel carries its own
    * extension id; nothing here keeps the two equal.
    */
   private BaseObjectId extensionId;
   private String name;
   private String description;
   /**
    * A copy of the offering's name kept in this row, so it can be read without loading the
    * offering. Nothing in this model ties it to the offering's current name.
    */
   private String serviceOfferingName;
   /**
    * A plain string with no enum or check on what is written, so readers must handle any text,
    * null included.
    */
   private String state;
   /**
    * The VDC, user and organization ids are independent columns; this model does not tie the user
    * or the VDC to the organization.
    */
   private BaseObjectId vdcId;
   private BaseObjectId userId;
   private BaseObjectId orgId;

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

   @Column(name = "service_offering_name")
   public String getServiceOfferingName() {
      return serviceOfferingName;
   }

   public void setServiceOfferingName(String serviceOfferingName) {
      this.serviceOfferingName = serviceOfferingName;
   }

   @Column(name = "state")
   public String getState() {
      return state;
   }

   public void setState(String state) {
      this.state = state;
   }

   @Column(name = "vdc_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getVdcId() {
      return vdcId;
   }

   public void setVdcId(BaseObjectId vdcId) {
      this.vdcId = vdcId;
   }

   @Column(name = "user_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getUserId() {
      return userId;
   }

   public void setUserId(BaseObjectId userId) {
      this.userId = userId;
   }

   @Column(name = "org_id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }
}
