package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vGPU device information.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVgpuDeviceInfo")
@data
@propertyOrder({
   "deviceName",
   "deviceVendorId",
   "maxFbSizeInGib",
   "timeSlicedCapable",
   "migCapable",
   "computeProfileCapable",
   "quadroProfileCapable"
})
public interface VgpuDeviceInfo extends TargetInfo {
   /**
    * Name of the vGPU device.
    */
   @versionClass(v7_0_3_0.class)
   public String getDeviceName();

   /**
    * Name of the vGPU device.
    */
   @versionClass(v7_0_3_0.class)
   public void setDeviceName(String deviceName);

   /**
    * Vendor specific device Id.
    */
   @versionClass(v7_0_3_0.class)
   public long getDeviceVendorId();

   /**
    * Vendor specific device Id.
    */
   @versionClass(v7_0_3_0.class)
   public void setDeviceVendorId(long deviceVendorId);

   /**
    * Maximum framebuffer size supported, in gib.
    */
   @versionClass(v7_0_3_0.class)
   public long getMaxFbSizeInGib();

   /**
    * Maximum framebuffer size supported, in gib.
    */
   @versionClass(v7_0_3_0.class)
   public void setMaxFbSizeInGib(long maxFbSizeInGib);

   /**
    * True if the device has time sliced vGPU support.
    */
   @versionClass(v7_0_3_0.class)
   public boolean isTimeSlicedCapable();

   /**
    * True if the device has time sliced vGPU support.
    */
   @versionClass(v7_0_3_0.class)
   public void setTimeSlicedCapable(boolean timeSlicedCapable);

   /**
    * True if the device has Multi-Instance-GPU (MIG) vGPU support.
    */
   @versionClass(v7_0_3_0.class)
   public boolean isMigCapable();

   /**
    * True if the device has Multi-Instance-GPU (MIG) vGPU support.
    */
   @versionClass(v7_0_3_0.class)
   public void setMigCapable(boolean migCapable);

   /**
    * True if the device has compute capable profiles.
    */
   @versionClass(v7_0_3_0.class)
   public boolean isComputeProfileCapable();

   /**
    * True if the device has compute capable profiles.
    */
   @versionClass(v7_0_3_0.class)
   public void setComputeProfileCapable(boolean computeProfileCapable);

   /**
    * True if the device has quadro profiles.
    */
   @versionClass(v7_0_3_0.class)
   public boolean isQuadroProfileCapable();

   /**
    * True if the device has quadro profiles.
    */
   @versionClass(v7_0_3_0.class)
   public void setQuadroProfileCapable(boolean quadroProfileCapable);

}
