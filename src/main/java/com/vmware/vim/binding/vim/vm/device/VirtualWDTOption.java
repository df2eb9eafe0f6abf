package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * @see VirtualWDT
 *
 * The <code>VirtualWDTOption</code> data object type provides the configuration
 * options applicable for the watchdog timer device.
 */
@wsdlName("VirtualWDTOption")
@propertyOrder(value={
   "runOnBoot",
})
@versionClass(v7_0.class)
@data()
public interface VirtualWDTOption extends VirtualDeviceOption {

   /**
    * Available WDT device modes: runOnBoot=<code>true</code> means that the
    * device
    * operation will be running as soon as the VM is powered on.
    * runOnBoot=<code>false</code> means that the WDT device operation
    * will be controlled by the WDT service running in the VM.
    */
   @versionClass(v7_0.class)
   public BoolOption getRunOnBoot();
   // Describes which runOnBoot values a VirtualWDT may take. Unlike the device's plain boolean,
   // this is a BoolOption, so it states the permitted choice rather than a single setting.
   @versionClass(v7_0.class)
   public void setRunOnBoot(BoolOption runOnBoot);

}
