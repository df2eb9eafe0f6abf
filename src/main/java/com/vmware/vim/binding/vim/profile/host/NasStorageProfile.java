/*
 * Declares a data object type that extends ApplyProfile and adds a single string property, key,
 * read through getKey and written through setKey.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("NasStorageProfile")
@data
@propertyOrder("key")
public interface NasStorageProfile extends
      com.vmware.vim.binding.vim.profile.ApplyProfile {

   /**
    * 
    * 
    * @return the current value of key.
    */   
   @versionClass(version5.class)
   String getKey();

   /**
    * 
    * 
    * @param key the value to set.
    */   
   @versionClass(version5.class)
   void setKey(String key);
}
