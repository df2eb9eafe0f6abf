package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Describes a dynamic passthrough device available to a virtual machine, as a
 * subtype of the VirtualMachine TargetInfo base type.
 * 
 */
@versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
@wsdlName("VirtualMachineDynamicPassthroughInfo")
@data
@propertyOrder({
    "vendorName",
    "deviceName",
    "customLabel",
    "vendorId",
    "deviceId",
    "extDeviceId",
})
public interface DynamicPassthroughInfo extends com.vmware.vim.binding.vim.vm.TargetInfo {

   /**
    * Vendor name of this passthrough device.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   String getVendorName();

   /**
    * Vendor name of this passthrough device.
    * 
    * @param vendorName Vendor name of this passthrough device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   void setVendorName(
         String vendorName);

   /**
    * Device name of this passthrough device.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   String getDeviceName();

   /**
    * Device name of this passthrough device.
    * 
    * @param deviceName Device name of this passthrough device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   void setDeviceName(
         String deviceName);

   /**
    * Custom label of this passthrough device.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   String getCustomLabel();

   /**
    * Custom label of this passthrough device.
    * 
    * @param customLabel Custom label of this passthrough device.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   void setCustomLabel(
         String customLabel);

   /**
    * Vendor Id of this passthrough device.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   int getVendorId();

   /**
    * Vendor Id of this passthrough device.
    * 
    * @param vendorId Vendor Id of this passthrough device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   void setVendorId(
         int vendorId);

   /**
    * Device Id of this passthrough device.
    * 
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   int getDeviceId();

   /**
    * Device Id of this passthrough device.
    * 
    * @param deviceId Device Id of this passthrough device.
    */
   @versionClass(com.vmware.vim.binding.vim.version.v7_0.class)
   void setDeviceId(
         int deviceId);

   /**
    * Extended Device Id of this passthrough device.
    * 
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.pciSriovExtendedID.class)
   Integer getExtDeviceId();

   /**
    * Extended Device Id of this passthrough device.
    * 
    * @param extDeviceId Extended Device Id of this passthrough device.
    */
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.pciSriovExtendedID.class)
   void setExtDeviceId(
         Integer extDeviceId);
}
