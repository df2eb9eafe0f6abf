package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The set of options that control the boot behavior of the virtual machine.
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineBootOptions")
@data
@propertyOrder({ "bootDelay", "enterBIOSSetup", "efiSecureBootEnabled", "bootRetryEnabled", "bootRetryDelay", "bootOrder", "networkBootProtocol" })
public interface BootOptions extends DynamicData {

   /**
    * A delay to add to the boot performed by the firmware
    * on the virtual machine.
    */
   @versionClass(version2.class)
   @optional
   Long getBootDelay();

   /**
    * A delay to add to the boot performed by the firmware
    * on the virtual machine.
    */
   @versionClass(version2.class)
   @optional
   void setBootDelay(Long value);

   /**
    * Same as {@link #getEnterBIOSSetup()}.
    */
   @versionClass(version2.class)
   @optional
   @Deprecated
   Boolean isEnterBIOSSetup();

   /**
    * Whether the virtual machine enters its firmware setup on the next boot.
    */
   @versionClass(version2.class)
   @optional
   Boolean getEnterBIOSSetup();

   /**
    * Whether the virtual machine enters its firmware setup on the next boot.
    */
   @versionClass(version2.class)
   @optional
   void setEnterBIOSSetup(Boolean value);

   /**
    * Same as {@link #getEfiSecureBootEnabled()}.
    */
   @versionClass(version11.class)
   @optional
   @Deprecated
   Boolean isEfiSecureBootEnabled();

   /**
    * Whether EFI secure boot is enabled.
    */
   @versionClass(version11.class)
   @optional
   Boolean getEfiSecureBootEnabled();

   /**
    * Whether EFI secure boot is enabled.
    */
   @versionClass(version11.class)
   @optional
   void setEfiSecureBootEnabled(Boolean value);

   /**
    * Same as {@link #getBootRetryEnabled()}.
    */
   @versionClass(version6.class)
   @optional
   @Deprecated
   Boolean isBootRetryEnabled();

   /**
    * Whether boot retry is enabled.
    */
   @versionClass(version6.class)
   @optional
   Boolean getBootRetryEnabled();

   /**
    * Whether boot retry is enabled.
    */
   @versionClass(version6.class)
   @optional
   void setBootRetryEnabled(Boolean value);

   /**
    * Delay before a boot retry.
    */
   @versionClass(version6.class)
   @optional
   Long getBootRetryDelay();

   /**
    * Delay before a boot retry.
    */
   @versionClass(version6.class)
   @optional
   void setBootRetryDelay(Long value);

   /**
    * Boot order of the bootable devices.
    */
   @versionClass(version7.class)
   @optional
   @list
   BootableDevice[] getBootOrder();

   /**
    * Boot order of the bootable devices.
    */
   @versionClass(version7.class)
   @optional
   @list
   void setBootOrder(BootableDevice[] bootableDevices);


   /**
    * Protocol used for network boot, see {@link NetworkBootProtocolType}.
    */
   @versionClass(version10.class)
   @optional
   String getNetworkBootProtocol();

   // Takes a plain String rather than NetworkBootProtocolType, so nothing here limits it to ipv4
   // or ipv6; like the getter, it exists only from version10.
   @versionClass(version10.class)
   @optional
   void setNetworkBootProtocol(String networkBootProtocol);

   // Its constant names are the values meant for the networkBootProtocol string; this enum is not
   // itself the type of that property.
   @versionClass(version10.class)
   @wsdlName("VirtualMachineBootOptionsNetworkBootProtocolType")
   public enum NetworkBootProtocolType {

      /**
       * Spelling must match the wire value, since the property carries the name as text.
       */
      ipv4,
      ipv6
   }

   // Base type for bootOrder entries; it carries no fields, and the array order of the entries is
   // the boot order.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableDevice")
   @data
   public interface BootableDevice extends DynamicData {
   };

   // Has no deviceKey, so this entry names the floppy device kind rather than one particular
   // drive.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableFloppyDevice")
   @data
   public interface BootableFloppyDevice extends BootableDevice {
   };

   // Has no deviceKey, so this entry names the CD-ROM device kind rather than one particular
   // drive.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableCdromDevice")
   @data
   public interface BootableCdromDevice extends BootableDevice {
   };

   // Picks one disk through deviceKey, which has to equal the key of a disk in the device
   // configuration of the same virtual machine.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableDiskDevice")
   @propertyOrder({"deviceKey"})
   @data
   public interface BootableDiskDevice extends BootableDevice {
      /**
       * Refer to the device key in device configuration.
       */
      @versionClass(version7.class)
      int getDeviceKey();

      /**
       * Refer to the device key in device configuration.
       */
      @versionClass(version7.class)
      void setDeviceKey(int key);
   };

   // Picks one network adapter through deviceKey, matched against the device configuration in the
   // same way as for disks.
   @versionClass(version7.class)
   @wsdlName("VirtualMachineBootOptionsBootableEthernetDevice")
   @propertyOrder({"deviceKey"})
   @data
   public interface BootableEthernetDevice extends BootableDevice {
      /**
       * Refer to the device key in device configuration.
       */
      @versionClass(version7.class)
      int getDeviceKey();

      /**
       * Refer to the device key in device configuration.
       */
      @versionClass(version7.class)
      void setDeviceKey(int key);
   }
}
