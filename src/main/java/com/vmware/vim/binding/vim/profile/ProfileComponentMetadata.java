package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Metadata of a profile component. Each metadata has the id of the profile
 * component, name of the profile category containing the profile component and
 * a list of profile types and property paths.
 */
@internal
@versionClass(version8.class)
@data
@wsdlName("ProfileComponentMetadata")
@propertyOrder({
    "id",
    "profileCategory",
    "profileTypeNames",
    "profilePaths"
})
public interface ProfileComponentMetadata extends DynamicData {
   /**
    * The ID of the profile component.
    */
   @versionClass(version8.class)
   ExtendedElementDescription getId();

   /**
    * The ID of the profile component.
    */
   @versionClass(version8.class)
   void setId(ExtendedElementDescription id);

   /**
    * The name of the profile category that the profile component belongs to.
    */
   @versionClass(version8.class)
   String getProfileCategory();

   /**
    * The name of the profile category that the profile component belongs to.
    */
   @versionClass(version8.class)
   void setProfileCategory(String profileCategory);

   /**
    * The names of profile types belonging to the profile component.
    */
   @map @versionClass(version8.class)
   String[] getProfileTypeNames();

   /**
    * The names of profile types belonging to the profile component.
    */
   @map @versionClass(version8.class)
   void setProfileTypeNames(String[] profileTypeNames);

   /**
    * The list of property paths that belong to the profile component.
    */
   @list @versionClass(version8.class)
   String[] getProfilePaths();

   /**
    * The list of property paths that belong to the profile component.
    */
   @list @versionClass(version8.class)
   void setProfilePaths(String[] profilePath);
}
