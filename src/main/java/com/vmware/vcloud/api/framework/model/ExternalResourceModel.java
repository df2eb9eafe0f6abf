/*
 * Maps one row of api_resource, a resource that belongs to one organization and one resource type,
 * and builds entity references from it. Hibernate reads and writes the columns through the
 * annotated getters, because the mapping annotations sit on the properties. Each new instance gets
 * its id at construction, so the id exists before the row is saved.
 */
package com.vmware.vcloud.api.framework.model;

import com.vmware.vcloud.api.framework.idempotent.IdempotentModel;
import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.EntityRefFactory;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;

import org.hibernate.annotations.Type;

/**
 * The unique constraint allows one row per pair of resource type and external object id, so saving
 * a second resource with the same external id under the same type fails.
 */
@Entity
@Table(name = "api_resource",
         uniqueConstraints = {@UniqueConstraint(columnNames = {"resource_type_id", "external_object_id"})})
public class ExternalResourceModel implements Serializable, EntityRefFactory, IdempotentModel {

   private static final long serialVersionUID = 1L;

   // Filled with a fresh random UUID when the object is built, not by a database generator; setId
   // can replace it, for example when a loaded row is mapped back.
   private BaseObjectId id = BaseObjectId.from(UUID.randomUUID());

   private String name;
   private String externalObjectId;
   private BaseObjectId orgId;

   private ExternalResourceTypeModel externalResourceType;

   private String description;
   
   @Override
   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getId() {
      return id;
   }

   @Override
   public void setId(BaseObjectId id) {
      this.id = id;
   }
   
   @Column(name = "name", nullable=false)
   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   @Column(name = "external_object_id", nullable=false)
   public String getExternalObjectId() {
      return externalObjectId;
   }

   public void setExternalObjectId(String externalObjectId) {
      this.externalObjectId = externalObjectId;
   }
   
   @Column(name = "org_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   public BaseObjectId getOrgId() {
      return orgId;
   }

   public void setOrgId(BaseObjectId orgId) {
      this.orgId = orgId;
   }

   @ManyToOne
   @JoinColumn(name = "resource_type_id", nullable = false)
   public ExternalResourceTypeModel getExternalResourceType() {
      return externalResourceType;
   }

   public void setExternalResourceType(ExternalResourceTypeModel externalResourceType) {
      this.externalResourceType = externalResourceType;
   }
   
   /**
    * Create a self referencing entity reference to this object.
    */
   public EntityRef createEntityRef() {
      // The name is passed as it stands, so it is null until setName has been called.
      return new EntityRef(id.toString(), "com.vmware.vcloud.entity.serviceResource", name);
   }

   public EntityRef createEntityRef(String type) {
      // Chooses by exact string match. resourceClass delegates to the linked type's own reference,
      // org builds an unnamed reference from orgId, and serviceResource returns this object's
      // reference. Any other type, including null, gives null; for example
      // "com.vmware.vcloud.entity.org" yields a reference whose id is orgId.toString().
      if ("com.vmware.vcloud.entity.resourceClass".equals(type)) {
         // Throws NullPointerException if no resource type has been set yet.
         return getExternalResourceType().createEntityRef();
      }
      else if ("com.vmware.vcloud.entity.org".equals(type)) {
         return new EntityRef(orgId.toString(), "com.vmware.vcloud.entity.org", null);
      }
      else if ("com.vmware.vcloud.entity.serviceResource".equals(type)) {      
         return createEntityRef();
      }
      else {
         return null;
      }
   }

   @Column(name = "description")
   public String getDescription() {
      return description;
   }

   public void setDescription(String description) {
      this.description = description;
   }

}
