/*
 * Models a virtual serial port as a device carrying a primitive yield-on-poll flag, which can
 * never be null, plus nested backing types for file, host device, pipe, URI and ThinPrint
 * connections. Only the pipe backing adds fields, and the URI and ThinPrint backings are tagged
 * with later version classes (version6, version8) than the rest.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * A virtual serial port device.
 * <p>
 * Serial ports can be backed by files, host devices, pipes, URIs or ThinPrint.
 */
@versionClass(version1.class)
@wsdlName("VirtualSerialPort")
@data
@propertyOrder({
    "yieldOnPoll",
})
public interface VirtualSerialPort extends VirtualDevice {
   /**
    * The setting of the yield-on-poll feature.
    */
   @versionClass(version1.class)
   public abstract boolean isYieldOnPoll();

   /**
    * The setting of the yield-on-poll feature.
    */
   @versionClass(version1.class)
   public abstract void setYieldOnPoll(final boolean yieldOnPoll);

   // Adds no members; it only gives file backing a serial-port-specific type.
   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortFileBackingInfo")
   @data
   public interface FileBackingInfo extends VirtualDevice.FileBackingInfo {
   }

   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortDeviceBackingInfo")
   @data
   public interface DeviceBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }

   // Pipe backing holds the endpoint role as a plain String, so the type itself does not restrict
   // it to the EndPoint constants declared in VirtualSerialPortOption.
   @versionClass(version1.class)
   @wsdlName("VirtualSerialPortPipeBackingInfo")
   @data
   @propertyOrder({
       "endpoint",
       "noRxLoss",
   })
   public interface PipeBackingInfo extends VirtualDevice.PipeBackingInfo {
      @versionClass(version1.class)
      public abstract String getEndpoint();

      @versionClass(version1.class)
      public abstract void setEndpoint(final String endpoint);

      // Deprecated is-style getter kept beside getNoRxLoss; both return a boxed Boolean that may
      // be null, since the property is optional.
      @optional
      @versionClass(version1.class)
      @Deprecated
      public abstract Boolean isNoRxLoss();

      @optional
      @versionClass(version1.class)
      public abstract Boolean getNoRxLoss();

      @optional
      @versionClass(version1.class)
      public abstract void setNoRxLoss(final Boolean noRxLoss);
   }

   @versionClass(version6.class)
   @wsdlName("VirtualSerialPortURIBackingInfo")
   @data
   public interface URIBackingInfo extends VirtualDevice.URIBackingInfo {
   }

   // Extends the generic BackingInfo rather than one of the specialised backings the other nested
   // types use.
   @versionClass(version8.class)
   @wsdlName("VirtualSerialPortThinPrintBackingInfo")
   @data
   public interface ThinPrintBackingInfo extends VirtualDevice.BackingInfo {
   }
}
