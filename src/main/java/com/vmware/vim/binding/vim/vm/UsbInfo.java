package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualMachineUsbInfo data object provides information about a particular USB device.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineUsbInfo")
@data
@propertyOrder({
   "description",
   "vendor",
   "product",
   "physicalPath",
   "family",
   "speed",
   "summary"
})
public interface UsbInfo extends TargetInfo {
   /**
    * The description of the USB device.
    */
   @versionClass(version2.class)
   public String getDescription();

   // Not marked optional, unlike family, speed and summary, so every instance carries a
   // description.
   @versionClass(version2.class)
   public void setDescription(String description);

   /**
    * The vendor ID of the USB device.
    */
   @versionClass(version2.class)
   public int getVendor();

   // Vendor ID as a plain int, so zero is an ordinary value and cannot mark an absent ID.
   @versionClass(version2.class)
   public void setVendor(int vendor);

   /**
    * The product ID of the USB device.
    */
   @versionClass(version2.class)
   public int getProduct();

   // Product ID as a plain int; read it together with vendor.
   @versionClass(version2.class)
   public void setProduct(int product);

   /**
    * The physical path of the USB device.
    */
   @versionClass(version2.class)
   public String getPhysicalPath();

   // Required like description.
   @versionClass(version2.class)
   public void setPhysicalPath(String physicalPath);

   /**
    * The families of the USB device.
    *
    * @see com.vmware.vim.binding.vim.vm.UsbInfo.Family
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getFamily();

   // Each entry is meant to be a Family constant name, e.g. "hid_bootable". The String type does
   // not enforce this, so compare against Family.name(). Null means no families are reported.
   @map
   @optional
   @versionClass(version2.class)
   public void setFamily(String[] family);

   /**
    * The speeds of the USB device.
    *
    * @see com.vmware.vim.binding.vim.vm.UsbInfo.Speed
    */
   @map
   @optional
   @versionClass(version2.class)
   public String[] getSpeed();

   // Each entry is meant to be a Speed constant name, e.g. "superSpeed", and a device may list
   // several. Null means no speeds are reported.
   @map
   @optional
   @versionClass(version2.class)
   public void setSpeed(String[] speed);

   /**
    * The summary view of the USB device.
    */
   @optional
   @versionClass(version2.class)
   public Summary getSummary();

   // Optional; null leaves the summary unset.
   @optional
   @versionClass(version2.class)
   public void setSummary(Summary summary);

   /**
    * Family of a USB device.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineUsbInfoFamily")
   public static enum Family {
      /**
       * USB Audio
       */
      audio,

      /**
       * Human Interface device
       */
      hid,

      /**
       * Boot capable keyboard
       */
      hid_bootable,

      /**
       * Physical
       */
      physical,

      /**
       * Communication device
       */
      communication,

      /**
       * Still imaging device
       */
      imaging,

      /**
       * Printer
       */
      printer,

      /**
       * Mass storage device
       */
      storage,

      /**
       * Hub
       */
      hub,

      /**
       * Smart card
       */
      smart_card,

      /**
       * Content security
       */
      security,

      /**
       * Video device
       */
      video,

      /**
       * Wireless controller
       */
      wireless,

      /**
       * Bluetooth
       */
      bluetooth,

      /**
       * Wireless USB
       */
      wusb,

      /**
       * Personal healthcare
       */
      pda,

      /**
       * Vendor specific
       */
      vendor_specific,

      /**
       * Other device
       */
      other,

      /**
       * The family is not known
       */
      unknownFamily
   }

   /**
    * Speed of a USB device.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineUsbInfoSpeed")
   public static enum Speed {
      /**
       * Low speed operation
       */
      low,

      /**
       * Full speed operation
       */
      full,

      /**
       * High speed operation
       */
      high,

      /**
       * Super speed operation
       */
      superSpeed,

      /**
       * Super speed plus operation
       */
      superSpeedPlus,

      /**
       * The speed is not known
       */
      unknownSpeed
   }
}
