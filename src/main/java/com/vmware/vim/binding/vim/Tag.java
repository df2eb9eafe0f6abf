package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A Tag is a key used to categorise a #managedEntity. It can be any string. 
 */
@data
@wsdlName("Tag")
@versionClass(version5.class)
@propertyOrder({"key",
})
public interface Tag extends DynamicData {
   /**
    * The key of the tag. 
    */
   @versionClass(version5.class)
   public String getKey();
   /**
    * The key of the tag. 
    */
   @versionClass(version5.class)
   public void setKey(String key);

}
