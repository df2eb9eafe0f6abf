/*
 * Describes one named property of a profile structure: whether it holds an array, and the nested
 * structure of its value, which in turn lists its own child properties, so the two types form a
 * recursive tree.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code ProfileStructureProperty} data object has information about
 * a property in {@code ProfileStructure#child}.
 */
@versionClass(version7.class)
@wsdlName("ProfileProfileStructureProperty")
@data
@propertyOrder(value = {
    "propertyName",
    "array",
    "element",
})
public interface ProfileStructureProperty extends DynamicData
{
   @versionClass(version7.class) String getPropertyName();
   @versionClass(version7.class) void setPropertyName(String propertyName);

   // A primitive boolean, so an unset flag reads as false rather than null.
   @versionClass(version7.class) boolean isArray();
   @versionClass(version7.class) void setArray(boolean array);

   @versionClass(version7.class) ProfileStructure getElement();
   @versionClass(version7.class) void setElement(ProfileStructure element);
}
