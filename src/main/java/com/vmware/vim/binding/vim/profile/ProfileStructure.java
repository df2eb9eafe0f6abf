package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code ProfileStructure} data object represents complex property
 * structure metadata for a profile.
 */
@versionClass(version7.class)
@wsdlName("ProfileProfileStructure")
@data
@propertyOrder(value = {
    "profileTypeName",
    "child",
    "mapping",
})
public interface ProfileStructure extends DynamicData
{
   // Required name of the profile type this node describes. Nested nodes are reached through child
   // entries, whose element is again a ProfileStructure, so the type forms a tree.
   @versionClass(version7.class) String getProfileTypeName();
   @versionClass(version7.class) void setProfileTypeName(String profileTypeName);

   /**
    * Getter for child.
    *
    * @return type {@link ProfileStructureProperty[]}
    */
   @list @optional @versionClass(version7.class) ProfileStructureProperty[] getChild();
   /**
    * Setter for child.
    *
    * @param child type {@link ProfileStructureProperty[]}
    */
   @list @optional @versionClass(version7.class) void setChild(ProfileStructureProperty[] child);

   /**
    * Getter for mapping.
    *
    * @return type {@link ProfileMapping[]}
    */
   @list @optional @versionClass(disabled.class) ProfileMapping[] getMapping();
   /**
    * Setter for mapping.
    *
    * @param mapping type {@link ProfileMapping[]}
    */
   @list @optional @versionClass(disabled.class) void setMapping(ProfileMapping[] mapping);
}
