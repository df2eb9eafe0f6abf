package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.vm.RelocateSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Represents Placement Action to be applied by DRS when the recommendation is
 * applied
 * 
 **/
@versionClass(version10.class)
@wsdlName("PlacementAction")
@data
@propertyOrder({"vm", "targetHost", "relocateSpec"})
public interface PlacementAction extends com.vmware.vim.binding.vim.cluster.Action {
   /**
    * Virtual machine on which to perform the action.
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   ManagedObjectReference getVm();

   /**
    * Sets value of vm for PlacementAction. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.VirtualMachine
    **/
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @optional
   @versionClass(version10.class)
   void setVm(ManagedObjectReference value);

   /**
    * ESX host system on which the virtual machine was placed.
    *
    * @return ManagedObjectReference
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   ManagedObjectReference getTargetHost();

   /**
    * Sets value of targetHost for PlacementAction. 
    *
    * @param ManagedObjectReference
    * @see com.vmware.vim.binding.vim.HostSystem
    **/
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version10.class)
   void setTargetHost(ManagedObjectReference value);

   /**
    * Relocate spec to drive a migrate or a storage migration.
    *
    * @return RelocateSpec
    * @see com.vmware.vim.binding.vim.vm.RelocateSpec
    **/
   @optional
   @versionClass(version10.class)
   RelocateSpec getRelocateSpec();

   /**
    * Sets value of relocateSpec for PlacementAction. 
    *
    * @param RelocateSpec
    * @see com.vmware.vim.binding.vim.vm.RelocateSpec
    **/
   @optional
   @versionClass(version10.class)
   void setRelocateSpec(RelocateSpec value);

}
