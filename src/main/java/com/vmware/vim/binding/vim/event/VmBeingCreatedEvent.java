package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * <code>VmBeingCreatedEvent</code> This event records that the virtual machine
 * is being created.
 */
@versionClass(version1.class)
@wsdlName("VmBeingCreatedEvent")
@data
@propertyOrder(value = { "configSpec" })
public interface VmBeingCreatedEvent extends VmEvent {

   /**
    * Returns the value associated with the property
    * <code>configSpec</code><p>
    * Configuration of the new VM being created.
    * @return the <code>ConfigSpec</code> property value
    */
   @optional
   @versionClass(version1.class)
   public ConfigSpec getConfigSpec();

   /**
    * Sets the value associated with the property
    * <code>configSpec</code><p>
    * Configuration of the new VM being created.
    * @param configSpec the property value to set
    */
   @optional
   @versionClass(version1.class)
   public void setConfigSpec(ConfigSpec configSpec);
}
