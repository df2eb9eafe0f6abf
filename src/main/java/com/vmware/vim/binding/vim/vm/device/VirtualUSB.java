package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual USB data object type contains one of the USB backing types.
 */
@versionClass(version1.class)
@wsdlName("VirtualUSB")
@data
@propertyOrder({
    "connected",
    "vendor",
    "product",
    "family",
    "speed",
})
public interface VirtualUSB extends VirtualDevice {
   /**
    * Indicates whether the device is connected.
    */
   @versionClass(version2.class)
   public abstract boolean isConnected();

   /**
    * Indicates whether the device is connected.
    */
   @versionClass(version2.class)
   public abstract void setConnected(final boolean connected);

   /**
    * Vendor ID of the USB device.
    */
   @optional
   @versionClass(version6.class)
   public abstract Integer getVendor();

   /**
    * Vendor ID of the USB device.
    */
   @optional
   @versionClass(version6.class)
   public abstract void setVendor(final Integer vendor);

   /**
    * Product ID of the USB device.
    */
   @optional
   @versionClass(version6.class)
   public abstract Integer getProduct();

   /**
    * Product ID of the USB device.
    */
   @optional
   @versionClass(version6.class)
   public abstract void setProduct(final Integer product);

   /**
    * The families to which the device belongs.
    */
   @map
   @optional
   @versionClass(version6.class)
   public abstract String[] getFamily();

   /**
    * The families to which the device belongs.
    */
   @map
   @optional
   @versionClass(version6.class)
   public abstract void setFamily(final String[] family);

   /**
    * The speeds of the device.
    */
   @map
   @optional
   @versionClass(version6.class)
   public abstract String[] getSpeed();

   /**
    * The speeds of the device.
    */
   @map
   @optional
   @versionClass(version6.class)
   public abstract void setSpeed(final String[] speed);

   // Tagged version2, later than the version1 USB device itself. It adds nothing to
   // DeviceBackingInfo beyond its wire name, VirtualUSBUSBBackingInfo.
   @versionClass(version2.class)
   @wsdlName("VirtualUSBUSBBackingInfo")
   @data
   public interface USBBackingInfo extends VirtualDevice.DeviceBackingInfo {
   }

   // Tagged version6, and the single property name is given as a plain string rather than a list.
   // Unlike vendor, product, family and speed on the outer type, hostname carries no optional
   // marker. It names the host the device is attached to.
   @versionClass(version6.class)
   @wsdlName("VirtualUSBRemoteHostBackingInfo")
   @data
   @propertyOrder("hostname")
   public interface RemoteHostBackingInfo extends VirtualDevice.DeviceBackingInfo {
      /**
       * Name of the host to which this USB device is connected.
       */
      @versionClass(version6.class)
      public abstract String getHostname();

      /**
       * Name of the host to which this USB device is connected.
       */
      @versionClass(version6.class)
      public abstract void setHostname(final String hostname);
   }

   // Tagged version7, and it extends RemoteDeviceBackingInfo instead of DeviceBackingInfo. Its
   // hostname names the host that provides the device, not the host it is attached to, as in
   // RemoteHostBackingInfo. Keep the two meanings apart when filling either one.
   @versionClass(version7.class)
   @wsdlName("VirtualUSBRemoteClientBackingInfo")
   @data
   @propertyOrder("hostname")
   public interface RemoteClientBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {
      /**
       * Name of the host that provides a remotely connected USB device.
       */
      @versionClass(version7.class)
      public abstract String getHostname();

      /**
       * Name of the host that provides a remotely connected USB device.
       */
      @versionClass(version7.class)
      public abstract void setHostname(final String hostname);
   }
}
