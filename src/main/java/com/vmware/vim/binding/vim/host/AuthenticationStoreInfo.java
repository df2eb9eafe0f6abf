package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code AuthenticationStoreInfo} data object type contains information
 * related to authentication store.
**/
@versionClass(version6.class)
@wsdlName("HostAuthenticationStoreInfo")
@data
@propertyOrder("enabled")
public interface AuthenticationStoreInfo extends DynamicData {

   /**
    * Returns whether id source is enabled
    *
    * @return the current {@code enabled} value
    */
   @versionClass(version6.class)
   boolean isEnabled();

   /**
    * Assigns a value to {@code enabled}.
    * 
    * @param enabled
    *           A new value for {@code enabled}.
    */
   @versionClass(version6.class)
   void setEnabled(boolean enabled);

}
