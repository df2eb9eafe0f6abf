/*
 * Extends ImportSpec with the reconfiguration spec for an imported VM and a deprecated reference
 * to a parent resource pool.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ImportSpec;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The type is tagged version5 while resPoolEntity is tagged version6, so the two properties carry
 * different version tags.
 */
@versionClass(version5.class)
@wsdlName("VirtualMachineImportSpec")
@data
@propertyOrder({ "configSpec", "resPoolEntity" })
public interface VmImportSpec extends ImportSpec
{
   /**
    * Reconfiguration specification for a VM.(virtualMachine)
    */
   @versionClass(version5.class)
   public ConfigSpec getConfigSpec();
   
   // Not @optional, unlike resPoolEntity, which is a ManagedObjectReference marked as a
   // ResourcePool.
   @versionClass(version5.class)
   public void setConfigSpec(final ConfigSpec configSpec);
   
   /**
    * Determines a parent resourcePool entity.(resourcePool)
    * 
    * @deprecated
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional()
   @versionClass(version6.class)
   @Deprecated
   ManagedObjectReference getResPoolEntity();
   
   /**
    * Determines a parent resourcePool entity.(resourcePool)
    * 
    * @deprecated
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @optional()
   @versionClass(version6.class)
   @Deprecated
   void setResPoolEntity(final ManagedObjectReference resPoolEntity);
   
}
