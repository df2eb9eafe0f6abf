/*
 * Maps each row of the tenant_defined_entity_acl table to an object that pairs one defined entity
 * with one tenant. All three ids use the BaseObjectIdType Hibernate type, and because the class
 * has no setters, Hibernate fills its fields straight from the row.
 */
package com.vmware.vcloud.common.model.customentity;

import com.vmware.vcloud.common.model.BaseObjectId;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Publishes a defined entity to a tenant: one row per entity and tenant that may see it.
 */
@Entity
@Table(name = "tenant_defined_entity_acl")
public class TenantDefinedEntityAclModel {

   @Id
   @Column(name = "id")
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId id;

   /**
    * Neither column may be null, so every stored row names both the entity and the tenant.
    */
   @Column(name = "entity_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId entityId;

   @Column(name = "tenant_id", nullable = false)
   @Type(type = "com.vmware.vcloud.common.model.BaseObjectIdType")
   private BaseObjectId tenantId;

   public BaseObjectId getId() {
      return id;
   }

   public BaseObjectId getEntityId() {
      return entityId;
   }

   public BaseObjectId getTenantId() {
      return tenantId;
   }
}
