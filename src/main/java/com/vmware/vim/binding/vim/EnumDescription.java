/*
 * Pairs an enum's type name with descriptions of its allowed values, serialized in the order key
 * then tags. Each tag is an ElementDescription, so every option carries its own string key
 * alongside the inherited description text.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Available options for the selection of an enumeration type.
 */
@versionClass(version5.class)
@wsdlName("EnumDescription")
@data
@propertyOrder({ "key","tags" })
public interface EnumDescription extends DynamicData {

   /**
    * TypeName of the enum.
    */
   @versionClass(version5.class)
   TypeName getKey();

   @versionClass(version5.class)
   void setKey(TypeName key);

   /**
    * Available options.
    */
   @map
   @versionClass(version5.class)
   ElementDescription[] getTags();

   // Unlike the optional arrays elsewhere in these bindings, tags carries no @optional marker.
   @map
   @versionClass(version5.class)
   void setTags(ElementDescription[] tags);
}
