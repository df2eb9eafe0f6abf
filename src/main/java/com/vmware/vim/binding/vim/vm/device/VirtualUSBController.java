package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Virtual USB controller data object type.
 */
@versionClass(version1.class)
@wsdlName("VirtualUSBController")
@data
@propertyOrder({
    "autoConnectDevices",
    "ehciEnabled",
})
public interface VirtualUSBController extends VirtualController {
   /**
    * Indicates whether USB devices connected to the host are automatically connected
    * to the guest.
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public abstract Boolean isAutoConnectDevices();

   /**
    * Indicates whether USB devices connected to the host are automatically connected
    * to the guest.
    */
   @optional
   @versionClass(version1.class)
   public abstract Boolean getAutoConnectDevices();

   /**
    * Indicates whether USB devices connected to the host are automatically connected
    * to the guest.
    */
   @optional
   @versionClass(version1.class)
   public abstract void setAutoConnectDevices(final Boolean autoConnectDevices);

   /**
    * Indicates whether the USB EHCI (Enhanced Host Controller Interface) controller
    * is enabled.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   public abstract Boolean isEhciEnabled();

   /**
    * Indicates whether the USB EHCI (Enhanced Host Controller Interface) controller
    * is enabled.
    */
   @optional
   @versionClass(version2.class)
   public abstract Boolean getEhciEnabled();

   /**
    * Indicates whether the USB EHCI (Enhanced Host Controller Interface) controller
    * is enabled.
    */
   @optional
   @versionClass(version2.class)
   public abstract void setEhciEnabled(final Boolean ehciEnabled);

   // Extends the base PCI slot info with one field for the EHCI controller, added in version8,
   // later than ehciEnabled's version2. The field is optional, so callers must handle null when no
   // EHCI slot number is set, for example when ehciEnabled is false or unset.
   @versionClass(version8.class)
   @wsdlName("VirtualUSBControllerPciBusSlotInfo")
   @data
   @propertyOrder("ehciPciSlotNumber")
   public interface PciBusSlotInfo extends VirtualDevice.PciBusSlotInfo {
      /**
       * The PCI slot number of the EHCI controller.
       */
      @optional
      @versionClass(version8.class)
      public abstract Integer getEhciPciSlotNumber();

      /**
       * The PCI slot number of the EHCI controller.
       */
      @optional
      @versionClass(version8.class)
      public abstract void setEhciPciSlotNumber(final Integer ehciPciSlotNumber);
   }
}
