/*
 * Carries the changes for updating a capability-based profile: a name, a description and a
 * constraints object, with no resource type. The fields are plain and mutable, nothing ties them
 * together, and any field left unset stays null. toString prints the three fields in order,
 * followed by the parent's text.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.pbm.profile.CapabilityBasedProfileUpdateSpec;
import com.vmware.vim.binding.pbm.profile.CapabilityConstraints;

public
class CapabilityBasedProfileUpdateSpecImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl implements CapabilityBasedProfileUpdateSpec {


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

   public CapabilityBasedProfileUpdateSpecImpl() {
   }
   /**
    * Arguments are stored in the order given; swapping name and description compiles without
    * complaint because both are String.
    */
   public CapabilityBasedProfileUpdateSpecImpl(
         String name,
         String description,
         CapabilityConstraints constraints) {
      this.name = name;
      this.description = description;
      this.constraints = constraints;
   }


   //
   // java.lang.Object
   //


   public String toString() {
      // A starting capacity of 120 is a sizing hint only; the builder grows for longer names or
      // descriptions.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.pbm.profile.CapabilityBasedProfileUpdateSpecImpl").append(":\n");
      objString.append("name = ")
         .append(this.name);
      objString.append(",\n");
      objString.append("description = ")
         .append(this.description);
      objString.append(",\n");
      // The constraints object is shown only as class name and hex hashCode, so its contents never
      // appear in this output; inspect the object itself to see them.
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
