package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Metadata of a profile category used to describe the category. Each metadata
 * has the id of the category and the profile components belonging to the
 * category.
 */
@internal
@versionClass(version8.class)
@data
@wsdlName("ProfileCategoryMetadata")
@propertyOrder({
    "id",
    "profileComponents"
})
public interface ProfileCategoryMetadata extends DynamicData {
   /**
    * The ID of the profile category.
    */
   @versionClass(version8.class)
   ExtendedElementDescription getId();

   /**
    * The ID of the profile category.
    */
   @versionClass(version8.class)
   void setId(ExtendedElementDescription id);

   /**
    * The profile components belonging to the profile category.
    */
   @map @versionClass(version8.class)
   String[] getProfileComponents();

   /**
    * The profile components belonging to the profile category.
    */
   @map @versionClass(version8.class)
   void setProfileComponents(String[] profileComponents);
}
