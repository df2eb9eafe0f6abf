package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * This event indicates that a VirtualMachine has attempted to reserve network resources from its network resource pool.
 *  No reservation can be made because there is not enough bandwidth available. 
 * 
 */
@versionClass(version10.class)
@wsdlName("VmVnicPoolReservationViolationRaiseEvent")
@data
@propertyOrder({"vmVnicResourcePoolKey", "vmVnicResourcePoolName"})
public interface VmVnicPoolReservationViolationRaiseEvent extends DvsEvent {
   /**
    * Gets The network resource pool key that the VirtualMachine was using when the reservation violation occured. 
    * 
    * @return The network resource pool key that the VirtualMachine was using when the reservation violation occured.
    */
   @versionClass(version10.class)
   String getVmVnicResourcePoolKey();

   /**
    * Sets The network resource pool key that the VirtualMachine was using when the reservation violation occured. 
    * 
    * @param vmVnicResourcePoolKey The network resource pool key that the VirtualMachine was using when the reservation violation occured. 
    */
   @versionClass(version10.class)
   void setVmVnicResourcePoolKey(String vmVnicResourcePoolKey);

   /**
    * Gets The user friendly name of the network resource pool that the VirtualMachine was using when the reservation violation occured. 
    * 
    * @return The user friendly name of the network resource pool that the VirtualMachine was using when the reservation violation occured. 
    */
   @optional
   @versionClass(version10.class)
   String getVmVnicResourcePoolName();

   /**
    * Sets The user friendly name of the network resource pool that the VirtualMachine was using when the reservation violation occured. 
    * 
    * @param vmVnicResourcePoolName The user friendly name of the network resource pool that the VirtualMachine was using when the reservation violation occured. 
    */
   @optional
   @versionClass(version10.class)
   void setVmVnicResourcePoolName(String vmVnicResourcePoolName);
}
