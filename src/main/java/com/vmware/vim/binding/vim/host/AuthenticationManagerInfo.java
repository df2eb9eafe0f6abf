package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The {@code AuthenticationManagerInfo} data object type contains settings for
 * a set of identity providers.
**/
@versionClass(version6.class)
@wsdlName("HostAuthenticationManagerInfo")
@data
@propertyOrder("authConfig")
public interface AuthenticationManagerInfo extends DynamicData {

   /**
    * Returns settings for id providers
    *
    * @return the current {@code authConfig} value
    * @see #AuthenticationStoreInfo
    */
   @list
   @versionClass(version6.class)
   AuthenticationStoreInfo[] getAuthConfig();

   /**
    * Assigns a value to {@code authConfig}.
    * 
    * @param authConfig
    *           A new value for {@code authConfig}.
    * @see #AuthenticationStoreInfo
    */
   @list
   @versionClass(version6.class)
   void setAuthConfig(AuthenticationStoreInfo[] authConfig);

}
