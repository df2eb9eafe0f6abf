/*
 * Collects the inputs for creating a capability-based profile: a name, a description, a resource
 * type and a constraints object. All four are plain mutable fields with no validation. They are
 * filled either by the four-argument constructor or by setters after the no-argument one, which
 * leaves every field null. toString lists the fields in declaration order and then adds the
 * parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileCreateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;
import com.vmware.vim.binding.pbm.profile.ResourceType;

public
class CapabilityBasedProfileCreateSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements CapabilityBasedProfileCreateSpec {


   /**
    * Fixed serialization id; changing it stops previously serialized instances of this class from
    * deserializing.
    */
   private static final long serialVersionUID = 1L;

   
   //
   // Properties
   //

   private String name ;
   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }

   private String description ;
   public String getDescription() {
      return this.description;
   }
   public void setDescription(String description) {
      this.description = description;
   }

   private ResourceType resourceType ;
   public ResourceType getResourceType() {
      return this.resourceType;
   }
   public void setResourceType(ResourceType resourceType) {
      this.resourceType = resourceType;
   }

   private CapabilityConstraints constraints ;
   public CapabilityConstraints getConstraints() {
      return this.constraints;
   }
   public void setConstraints(CapabilityConstraints constraints) {
      this.constraints = constraints;
   }


   //
   // Constructors
   //

   public CapabilityBasedProfileCreateSpecImpl() {
   }
   public CapabilityBasedProfileCreateSpecImpl(
         String name,
         String description,
         ResourceType resourceType,
         CapabilityConstraints constraints) {
      this.name = name;
      this.description = description;
      this.resourceType = resourceType;
      this.constraints = constraints;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      // 160 is only the builder's starting capacity; it grows if the text is longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileCreateSpecImpl").append(":\n");
      // Strings are appended directly, and StringBuilder writes the word null for a missing one,
      // so an unset name prints as 'name = null'.
      objString.append("name = ")
         .append(this.name);
      objString.append(",\n");
      objString.append("description = ")
         .append(this.description);
      objString.append(",\n");
      // Object-typed fields print as class name, '@' and hashCode in hex instead of their own
      // toString, which keeps nested structures out of this text.
      objString.append("resourceType = ");
      if (this.resourceType == null) {
         objString.append("null");
      } else {
         objString.append(this.resourceType.getClass().getName()).append("@").append(Integer.toHexString(this.resourceType.hashCode()));
      }
      objString.append(",\n");
      objString.append("constraints = ");
      if (this.constraints == null) {
         objString.append("null");
      } else {
         objString.append(this.constraints.getClass().getName()).append("@").append(Integer.toHexString(this.constraints.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }


}
