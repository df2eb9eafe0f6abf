package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * As part of assignable hardware restructuring, this data object type
 * will allow to bind a host device with a virtual machine device.
**/
@versionClass(v7_0.class)
@wsdlName("HostAssignableHardwareBinding")
@data
@propertyOrder({"instanceId", "vm"})
public interface AssignableHardwareBinding extends DynamicData {

   /**
    * Returns the instance Id of the binding on the host.
    * <p>
    * Represent a physical device attached to a physical host. This may
    * encompass devices which have already been assigned to a specific VM as
    * well.
    *
    * @return the current {@code instanceId} value
    */
   @versionClass(v7_0.class)
   String getInstanceId();

   /**
    * Assigns a value to {@code instanceId}.
    * 
    * @param instanceId
    *           A new value for {@code instanceId}.
    */
   @versionClass(v7_0.class)
   void setInstanceId(String instanceId);

   /**
    * Returns the VM object for the assignable hardware binding.
    *
    * @return the current {@code vm} value
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   ManagedObjectReference getVm();

   /**
    * Assigns a value to {@code vm}.
    * 
    * @param vm
    *           A new value for {@code vm}.
    */
   @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
   @versionClass(v7_0.class)
   void setVm(ManagedObjectReference vm);

}
