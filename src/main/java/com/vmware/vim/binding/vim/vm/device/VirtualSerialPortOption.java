/*
 * Describes which settings a VirtualSerialPort accepts: a BoolOption governs yieldOnPoll, and the
 * nested backing-option types match the port's five backing-info types one for one. The pipe
 * option replaces the info's String endpoint and Boolean noRxLoss with a ChoiceOption and a
 * BoolOption. The EndPoint enum gives the two endpoint constants.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSerialPortOption` data object type represents the options of a
 * `VirtualSerialPort`.
 */
@versionClass(version1.class)
@wsdlName("VirtualSerialPortOption")
@data
@propertyOrder({
    "yieldOnPoll",
})
public interface VirtualSerialPortOption extends VirtualDeviceOption {
   /**
    * Options for the `yieldOnPoll` setting.
    */
   @versionClass(version1.class)
   public abstract BoolOption getYieldOnPoll();

   /**
    * Options for the `yieldOnPoll` setting.
    */
   @versionClass(version1.class)
   public abstract void setYieldOnPoll(final BoolOption yieldOnPoll);

   // Constant order is client then server, so ordinal() and values() follow that order.
   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortEndPoint")
   public enum EndPoint {
      client,
      server,
   }

   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortFileBackingOption")
   @data
   public interface FileBackingOption extends VirtualDeviceOption.FileBackingOption {
   }

   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortDeviceBackingOption")
   @data
   public interface DeviceBackingOption extends VirtualDeviceOption.DeviceBackingOption {
   }

   // Each property here is an option object rather than a value, describing the allowed choices
   // for the matching PipeBackingInfo field.
   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortPipeBackingOption")
   @data
   @propertyOrder({
       "endpoint",
       "noRxLoss",
   })
   public interface PipeBackingOption extends VirtualDeviceOption.PipeBackingOption {
      @versionClass(version1.class)
      public abstract ChoiceOption getEndpoint();

      @versionClass(version1.class)
      public abstract void setEndpoint(final ChoiceOption endpoint);

      // Unlike getNoRxLoss in PipeBackingInfo, this has no deprecated is-style twin and no
      // optional annotation.
      @versionClass(version1.class)
      public abstract BoolOption getNoRxLoss();

      @versionClass(version1.class)
      public abstract void setNoRxLoss(final BoolOption noRxLoss);
   }

   @versionClass(version6.class)
   @wsdlName("VirtualSerialPortURIBackingOption")
   @data
   public interface URIBackingOption extends VirtualDeviceOption.URIBackingOption {
   }

   // Extends the generic BackingOption, paralleling ThinPrintBackingInfo's use of the generic
   // BackingInfo.
   @versionClass(version8.class)
   @wsdlName("VirtualSerialPortThinPrintBackingOption")
   @data
   public interface ThinPrintBackingOption extends VirtualDeviceOption.BackingOption {
   }
}
