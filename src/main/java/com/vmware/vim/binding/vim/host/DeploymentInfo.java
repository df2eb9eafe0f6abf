package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This struct stores deployment-specific information.
 */
@versionClass(version11.class)
@wsdlName("HostDeploymentInfo")
@data
@propertyOrder({
  "bootedFromStatelessCache",
})
public interface DeploymentInfo extends DynamicData {
   /**
    * If true then ESX booted from a stateless cache.
    */

   @optional
   @versionClass(version11.class)
   @Deprecated
   public Boolean isBootedFromStatelessCache();

   /**
    * If true then ESX booted from a stateless cache.
    */

   @optional
   @versionClass(version11.class)
   public Boolean getBootedFromStatelessCache();

   /**
    * If true then ESX booted from a stateless cache.
    * Required: false
    */

   @optional
   @versionClass(version11.class)
   public void setBootedFromStatelessCache(Boolean bootedFromStatelessCache);
}
