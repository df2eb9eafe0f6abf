package com.vmware.vcloud.networking.api.securitytags.spec;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.id.VcloudId;

/**
 * Describes one entity in the page returned by SecurityTagService.querySecurityTaggedEntities.
 * Every field starts null and is filled through fluent setters that return this, or through the
 * plain setters.
 */
public class SecurityTaggedEntitySpec {

   private VcloudId id;

   private String name;

   private EntityRef parentRef;

   /**
    * Owner reference, documented as the owning VDC. It is kept separate from parentRef.
    */
   private EntityRef ownerRef;

   public SecurityTaggedEntitySpec id(VcloudId id) {
      this.id = id;
      return this;
   }

   /**
    * Get id
    *
    * @return id
   */
   public VcloudId getId() {
      return id;
   }


   public void setId(VcloudId id) {
      this.id = id;
   }

   /**
    * Set Name and return the Entity object.
    *
    * @param name The name to be assigned to the Entity object
    *
    * @return Entity object
    */
   public SecurityTaggedEntitySpec name(String name) {
      this.name = name;
      return this;
   }

   /**
    * Get Name.
    *
    * @return name The name of the Entity object
    */
   public String getName() {
      return name;
   }


   public void setName(String name) {
      this.name = name;
   }


   /**
    * Set ParentRef.
    *
    * @param parentRef The parentRef to be assigned to the Entity object
    *
    * @return Entity object
    */
   public SecurityTaggedEntitySpec parentRef(EntityRef parentRef) {
      this.parentRef = parentRef;
      return this;
   }


   /**
    * Get Parent Ref.
    *
    * @return parent Ref
   */
   public EntityRef getParentRef() {
      return parentRef;
   }


   public void setParentRef(EntityRef parentRef) {
      this.parentRef = parentRef;
   }


   /**
    * Set Owner Ref.
    *
    * @param ownerRef The owner vdc reference
    *
    * @return Entity object
    */
   public SecurityTaggedEntitySpec ownerRef(EntityRef ownerRef) {
      this.ownerRef = ownerRef;
      return this;
   }


   /**
    * Get Owner Ref.
    *
    * @return owner Ref
   */
   public EntityRef getOwnerRef() {
      return ownerRef;
   }


   public void setOwner(EntityRef ownerRef) {
      this.ownerRef = ownerRef;
   }
}
