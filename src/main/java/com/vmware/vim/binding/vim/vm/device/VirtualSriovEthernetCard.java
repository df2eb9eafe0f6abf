package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.DVX;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The `VirtualSriovEthernetCard` is a virtual NIC backed by an SR-IOV virtual
 * function.
 */
@versionClass(version9.class)
@wsdlName("VirtualSriovEthernetCard")
@data
@propertyOrder({
    "allowGuestOSMtuChange",
    "sriovBacking",
    "dvxBackingInfo",
})
public interface VirtualSriovEthernetCard extends VirtualEthernetCard {
   /**
    * Flag to indicate whether the guest OS is allowed to change the MTU on the VF.
    */
   @optional
   @versionClass(version9.class)
   @Deprecated
   public abstract Boolean isAllowGuestOSMtuChange();

   /**
    * Flag to indicate whether the guest OS is allowed to change the MTU on the VF.
    */
   @optional
   @versionClass(version9.class)
   public abstract Boolean getAllowGuestOSMtuChange();

   /**
    * Flag to indicate whether the guest OS is allowed to change the MTU on the VF.
    */
   @optional
   @versionClass(version9.class)
   public abstract void setAllowGuestOSMtuChange(final Boolean allowGuestOSMtuChange);

   /**
    * The backing information for the SR-IOV virtual NIC.
    */
   @optional
   @versionClass(version9.class)
   public abstract VirtualSriovEthernetCard.SriovBackingInfo getSriovBacking();

   /**
    * The backing information for the SR-IOV virtual NIC.
    */
   @optional
   @versionClass(version9.class)
   public abstract void setSriovBacking(final VirtualSriovEthernetCard.SriovBackingInfo sriovBacking);

   /**
    * The backing information for the Dynamic Virtual Function.
    */
   @optional
   @versionClass(DVX.class)
   public abstract VirtualPCIPassthrough.DvxBackingInfo getDvxBackingInfo();

   /**
    * The backing information for the Dynamic Virtual Function.
    */
   @optional
   @versionClass(DVX.class)
   public abstract void setDvxBackingInfo(final VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo);

   /**
    * The backing information for SR-IOV virtual NIC.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualSriovEthernetCardSriovBackingInfo")
   @data
   @propertyOrder({
       "physicalFunctionBacking",
       "virtualFunctionBacking",
       "virtualFunctionIndex",
   })
   public interface SriovBackingInfo extends VirtualDevice.BackingInfo {
      /**
       * Backing information for the physical function device used to manage this
       * SR-IOV virtual NIC.
       */
      @optional
      @versionClass(version9.class)
      public abstract VirtualPCIPassthrough.DeviceBackingInfo getPhysicalFunctionBacking();

      /**
       * Backing information for the physical function device used to manage this
       * SR-IOV virtual NIC.
       */
      @optional
      @versionClass(version9.class)
      public abstract void setPhysicalFunctionBacking(final VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking);

      /**
       * Backing information for the virtual function device represented by this SR-IOV
       * virtual NIC.
       */
      @optional
      @versionClass(version9.class)
      public abstract VirtualPCIPassthrough.DeviceBackingInfo getVirtualFunctionBacking();

      /**
       * Backing information for the virtual function device represented by this SR-IOV
       * virtual NIC.
       */
      @optional
      @versionClass(version9.class)
      public abstract void setVirtualFunctionBacking(final VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking);

      /**
       * Contains an integer index of the virtual function of the SR-IOV physical adapter.
       */
      @optional
      @versionClass(version9.class)
      public abstract Integer getVirtualFunctionIndex();

      /**
       * Contains an integer index of the virtual function of the SR-IOV physical adapter.
       */
      @optional
      @versionClass(version9.class)
      public abstract void setVirtualFunctionIndex(final Integer virtualFunctionIndex);
   }
}
