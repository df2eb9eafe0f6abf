package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This data object type represents a virtual machine that
 * has faults preventing to apply recommendations.
 */
@data
@wsdlName("FaultsByVM")
@versionClass(version12.class)
@propertyOrder({ "vm", "faults" })
public interface FaultsByVM extends DynamicData {

   /**
    * The Virtual machine that has the problem.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   ManagedObjectReference getVm();

   // Must reference a VirtualMachine, per the managedObjectType mark on the getter.
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(version12.class)
   void setVm(
      ManagedObjectReference vm
   );

   /**
    * The faults describing the issues for this virtual machine.
    */
   @list
   @optional
   @versionClass(version12.class)
   Exception[] getFaults();

   // May be null, as the optional mark allows. Elements are plain Exception, so the concrete fault
   // type must be checked by the caller.
   @list
   @optional
   @versionClass(version12.class)
   void setFaults(Exception[] faults);

}
