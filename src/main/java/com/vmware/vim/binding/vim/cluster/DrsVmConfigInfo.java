package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * DRS configuration information for a specific virtual machine or template.
 */
@versionClass(version1.class) @wsdlName("ClusterDrsVmConfigInfo")
@data
@propertyOrder({
    "key",
    "enabled",
    "behavior"
})
public interface DrsVmConfigInfo extends DynamicData {
   
   /**
    * Key of the virtual machine with defined behavior overrides
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   ManagedObjectReference getKey();
   
   /**
    * Key of the virtual machine with defined behavior overrides
    * 
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version1.class)
   void setKey(ManagedObjectReference key);
   
   
   /**
    * Status of the defined behavior override
    * 
    */
   @optional
   @versionClass(version1.class) @Deprecated
   Boolean isEnabled();
   
   /**
    * Status of the defined behavior override
    * 
    */
   @optional
   @versionClass(version1.class)
   Boolean getEnabled();
   
   /**
    * Status of the defined behavior override
    * 
    */
   @optional
   @versionClass(version1.class)
   void setEnabled(Boolean enabled);
   
   
   /**
    * Override the normal DRS behavior for the specified virtual machine
    * 
    * If unset, the cluster "defaultVmBehavior" property takes effect.
    * 
    */
   @optional
   @versionClass(version1.class)
   DrsConfigInfo.DrsBehavior getBehavior();
   
   /**
    * Override the normal DRS behavior for the specified virtual machine
    * 
    * If unset, the cluster "defaultVmBehavior" property takes effect.
    * 
    */
   @optional
   @versionClass(version1.class)
   void setBehavior(DrsConfigInfo.DrsBehavior behavior);
   
}
