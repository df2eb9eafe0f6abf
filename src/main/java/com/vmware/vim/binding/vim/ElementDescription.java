package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Generic description data. This can be used to display UI elements for selection
 * and configuration.
 */
@versionClass(version1.class)
@wsdlName("ElementDescription")
@data
@propertyOrder("key")
public interface ElementDescription extends Description {

   /**
    * String key value for the element to uniquely identify it.
    */
   @versionClass(version1.class)
   String getKey();

   /**
    * The key must be unique among the elements presented together, because it is the element's
    * identifier.
    */
   @versionClass(version1.class)
   void setKey(String key);
}
