package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event indicates that a VirtualMachine's network reservation violation has been cleared. 
 * 
 */
@versionClass(version10.class)
@wsdlName("VmVnicPoolReservationViolationClearEvent")
@data
@propertyOrder({"vmVnicResourcePoolKey", "vmVnicResourcePoolName"})
public interface VmVnicPoolReservationViolationClearEvent extends DvsEvent {
   /**
    * Gets The network resource pool key that the VirtualMachine was using before the reservation was violated. 
    * 
    * @return The network resource pool key that the VirtualMachine was using before the reservation was violated. 
    */
   @versionClass(version10.class)
   String getVmVnicResourcePoolKey();

   /**
    * Sets The network resource pool key that the VirtualMachine was using before the reservation was violated. 
    * 
    * @param vmVnicResourcePoolKey The network resource pool key that the VirtualMachine was using before the reservation was violated. 
    */
   @versionClass(version10.class)
   void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey);

   /**
    * Gets The user friendly name of the network resource pool that the VirtualMachine was using before the reservation was violated. 
    * 
    * @return The user friendly name of the network resource pool that the VirtualMachine was using before the reservation was violated. 
    */
   @optional
   @versionClass(version10.class)
   String getVmVnicResourcePoolName();

   /**
    * Sets The user friendly name of the network resource pool that the VirtualMachine was using before the reservation was violated. 
    * 
    * @param vmVnicResourcePoolName The user friendly name of the network resource pool that the VirtualMachine was using before the reservation was violated. 
    */
   @optional
   @versionClass(version10.class)
   void setVmVnicResourcePoolName(String vmVnicResourcePoolName);
}
