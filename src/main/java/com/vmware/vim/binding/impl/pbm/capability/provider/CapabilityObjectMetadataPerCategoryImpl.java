/*
 * Holds a sub-category name and the capability metadata entries under it as a plain value object
 * on the dynamic data base class. Both fields come from the constructor or the setters without
 * validation, and toString prints them before the base class's own text.
 */
package com.vmware.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;

public
class CapabilityObjectMetadataPerCategoryImpl extends com.vmware.vim.binding.impl.vmodl.DynamicDataImpl
   implements CapabilityObjectMetadataPerCategory {
   private static final long serialVersionUID = 1L;

   private String subCategory;
   /**
    * Stored by reference: the getter hands back the exact array given to the constructor or
    * setter, not a copy.
    */
   private CapabilityMetadata [] capabilityMetadata;

   public
   CapabilityObjectMetadataPerCategoryImpl() { }

   public
   CapabilityObjectMetadataPerCategoryImpl(final String subCategory,
                                           final CapabilityMetadata [] capabilityMetadata) {
      this.subCategory = subCategory;
      this.capabilityMetadata = capabilityMetadata;
   }

   public String
   getSubCategory() {
      return this.subCategory;
   }

   public void
   setSubCategory(final String subCategory) {
      this.subCategory = subCategory;
   }

   public CapabilityMetadata []
   getCapabilityMetadata() {
     return this.capabilityMetadata;
   }

   public void
   setCapabilityMetadata(final CapabilityMetadata [] capabilityMetadata) {
     this.capabilityMetadata = capabilityMetadata;
   }

   public String
   toString() {
     StringBuilder objString = new StringBuilder(80);
     objString.append("com.vmware.vim.binding.impl.pbm.capability.provider.CapabilityObjectMetadataPerCategoryImpl:\n");
     objString.append("subCategory = ");
     objString.append(this.subCategory);
     objString.append(",\n");
     objString.append("capabilityMetadata = ");
     // Only the array's type and hash code appear here, never the metadata entries, and an unset
     // field prints as null.
     objString.append(this.capabilityMetadata);
     objString.append("\ninherited from ");
     objString.append(super.toString());
     return objString.toString();
   }
}
