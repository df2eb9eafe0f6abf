package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Per-host DPM configuration override
 */
@versionClass(version2.class) @wsdlName("ClusterDpmHostConfigInfo")
@data
@propertyOrder({
    "key",
    "enabled",
    "behavior"
})
public interface DpmHostConfigInfo extends DynamicData {
   /**
    * Managed object that specified the setting
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   ManagedObjectReference getKey();
   
   /**
    * Managed object that specified the setting
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version2.class)
   void setKey(ManagedObjectReference key);
   
   
   /**
    * status of this configuration
    * 
    */
   @optional
   @versionClass(version2.class) @Deprecated
   Boolean isEnabled();
   
   /**
    * status of this configuration
    * 
    */
   @optional
   @versionClass(version2.class)
   Boolean getEnabled();
   
   /**
    * status of this configuration
    * 
    */
   @optional
   @versionClass(version2.class)
   void setEnabled(Boolean enabled);
   
   
   /**
    * override config values
    * 
    * If unset, "defaultDpmBehavior" in the <DpmConfigInfo> is used.
    * 
    */
   @optional
   @versionClass(version2.class)
   DpmConfigInfo.DpmBehavior getBehavior();
   
   /**
    * override config values
    * 
    * If unset, "defaultDpmBehavior" in the <DpmConfigInfo> is used.
    * 
    */
   @optional
   @versionClass(version2.class)
   void setBehavior(DpmConfigInfo.DpmBehavior behavior);
   
}
