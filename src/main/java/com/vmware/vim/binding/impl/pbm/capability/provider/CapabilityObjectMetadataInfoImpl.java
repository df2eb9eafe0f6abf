/*
 * Pairs a resource type string with an array of capability object schemas as a plain value object
 * on the dynamic data base class. Both fields come from the two-argument constructor or the
 * setters with no checks, so either may be null.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataInfo;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectSchema;

public
class CapabilityObjectMetadataInfoImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements CapabilityObjectMetadataInfo {
   private static final long serialVersionUID = 1L;

   private String resourceType;
   /**
    * The constructor and setter keep the caller's array itself, and the getter returns that same
    * array, so element changes made on either side are shared.
    */
   private CapabilityObjectSchema [] capabilitySchema;

   public
   CapabilityObjectMetadataInfoImpl() { }

   public
   CapabilityObjectMetadataInfoImpl(final String resourceType,
                                    final CapabilityObjectSchema [] capabilitySchema) {
      this.resourceType = resourceType;
      this.capabilitySchema = capabilitySchema;
   }

   public String
   getResourceType() {
      return this.resourceType;
   }

   public void
   setResourceType(final String resourceType) {
      this.resourceType = resourceType;
   }

   public CapabilityObjectSchema []
   getCapabilitySchema() {
     return this.capabilitySchema;
   }

   public void
   setCapabilitySchema(final CapabilityObjectSchema [] capabilitySchema) {
     this.capabilitySchema = capabilitySchema;
   }

   public String
   toString() {
     StringBuilder objString = new StringBuilder(80);
     objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectMetadataInfoImpl:\n");
     objString.append("resourceType = ");
     objString.append(this.resourceType);
     objString.append(",\n");
     objString.append("capabilitySchema = ");
     // The array is appended as Java's default array text (type and hash code), not as each
     // schema, and a null field prints as null.
     objString.append(this.capabilitySchema);
     objString.append("\ninherited from ");
     objString.append(super.toString());
     return objString.toString();
   }
}
