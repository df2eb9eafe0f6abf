package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.LSI2PVSCSI;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * VirtualMachineVirtualDeviceSwap contains information on the device swap
 * of an LSI device.
 */
@versionClass(LSI2PVSCSI.class)
@wsdlName("VirtualMachineVirtualDeviceSwap")
@data
@propertyOrder({
   "lsiToPvscsi"
})
public interface VirtualDeviceSwap extends DynamicData {
   /**
    * VM device swap configuration info
    */
   @optional
   @versionClass(LSI2PVSCSI.class)
   public VirtualDeviceSwap.DeviceSwapInfo getLsiToPvscsi();

   /**
    * VM device swap configuration info
    */
   @optional
   @versionClass(LSI2PVSCSI.class)
   public void setLsiToPvscsi(VirtualDeviceSwap.DeviceSwapInfo lsiToPvscsi);

   /**
    * Status of the device swap.
    */
   @versionClass(LSI2PVSCSI.class)
   @wsdlName("VirtualMachineVirtualDeviceSwapDeviceSwapStatus")
   public enum DeviceSwapStatus {
      /**
       * No device swap.
       */
      none,

      /**
       * Device swap is scheduled.
       */
      scheduled,

      /**
       * Device swap is in progress.
       */
      inprogress,

      /**
       * Device swap has failed.
       */
      failed,

      /**
       * Device swap is completed.
       */
      completed
   }

   /**
    * Device swap information.
    */
   @versionClass(LSI2PVSCSI.class)
   @wsdlName("VirtualMachineVirtualDeviceSwapDeviceSwapInfo")
   @data
   @propertyOrder({
      "enabled",
      "applicable",
      "status"
   })
   public interface DeviceSwapInfo extends DynamicData {
      /**
       * Enable the device swap
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      @Deprecated
      public Boolean isEnabled();

      /**
       * Enable the device swap
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public Boolean getEnabled();

      /**
       * Enable the device swap
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public void setEnabled(Boolean enabled);

      /**
       * Whether the device swap is applicable.
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      @Deprecated
      public Boolean isApplicable();

      /**
       * Whether the device swap is applicable.
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public Boolean getApplicable();

      /**
       * Whether the device swap is applicable.
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public void setApplicable(Boolean applicable);

      /**
       * Status of the device swap.
       * @see com.vmware.vim.binding.vim.vm.VirtualDeviceSwap.DeviceSwapStatus
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public String getStatus();

      /**
       * Status of the device swap.
       * @see com.vmware.vim.binding.vim.vm.VirtualDeviceSwap.DeviceSwapStatus
       */
      @optional
      @versionClass(LSI2PVSCSI.class)
      public void setStatus(String status);

   }

}
