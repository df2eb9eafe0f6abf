package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * @see VirtualWDTOption
 *
 * The <code>VirtualWDT</code> data object type represents a watchdog timer
 * device.
 */
@wsdlName("VirtualWDT")
@propertyOrder(value={
   "runOnBoot",
   "running",
})
@versionClass(v7_0.class)
@data()
public interface VirtualWDT extends VirtualDevice {

   /**
    * Whether the WDT device operation starts running on boot.
    */
   @versionClass(v7_0.class)
   public boolean isRunOnBoot();
   // Writes the property that isRunOnBoot reads. It is listed first in the property order, ahead
   // of running.
   @versionClass(v7_0.class)
   public void setRunOnBoot(boolean runOnBoot);

   /**
    * If the WDT device's operation is running.
    */
   @versionClass(v7_0.class)
   public boolean isRunning();
   // Sets the state that isRunning reports. This is separate from runOnBoot, which governs only
   // whether running begins at power-on.
   @versionClass(v7_0.class)
   public void setRunning(boolean running);

}
