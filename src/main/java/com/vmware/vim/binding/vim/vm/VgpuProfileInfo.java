package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.v7_0_3_0;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * vGPU profile information.
 */
@versionClass(v7_0_3_0.class)
@wsdlName("VirtualMachineVgpuProfileInfo")
@data
@propertyOrder({
   "profileName",
   "deviceVendorId",
   "fbSizeInGib",
   "profileSharing",
   "profileClass"
})
public interface VgpuProfileInfo extends TargetInfo {
   /**
    * Name of the vGPU profile.
    */
   @versionClass(v7_0_3_0.class)
   public String getProfileName();

   /**
    * Name of the vGPU profile.
    */
   @versionClass(v7_0_3_0.class)
   public void setProfileName(String profileName);

   /**
    * Device vendor id.
    */
   @versionClass(v7_0_3_0.class)
   public long getDeviceVendorId();

   /**
    * Device vendor id.
    */
   @versionClass(v7_0_3_0.class)
   public void setDeviceVendorId(long deviceVendorId);

   /**
    * Framebuffer size, in gib.
    */
   @versionClass(v7_0_3_0.class)
   public long getFbSizeInGib();

   /**
    * Framebuffer size, in gib.
    */
   @versionClass(v7_0_3_0.class)
   public void setFbSizeInGib(long fbSizeInGib);

   /**
    * Sharing of the profile.
    *
    * @see com.vmware.vim.binding.vim.vm.VgpuProfileInfo.ProfileSharing
    */
   @versionClass(v7_0_3_0.class)
   public String getProfileSharing();

   /**
    * Sharing of the profile.
    *
    * @see com.vmware.vim.binding.vim.vm.VgpuProfileInfo.ProfileSharing
    */
   @versionClass(v7_0_3_0.class)
   public void setProfileSharing(String profileSharing);

   /**
    * Class of this profile.
    *
    * @see com.vmware.vim.binding.vim.vm.VgpuProfileInfo.ProfileClass
    */
   @versionClass(v7_0_3_0.class)
   public String getProfileClass();

   /**
    * Class of this profile.
    *
    * @see com.vmware.vim.binding.vim.vm.VgpuProfileInfo.ProfileClass
    */
   @versionClass(v7_0_3_0.class)
   public void setProfileClass(String profileClass);

   /**
    * This enumerated type defines the different sharing mechanisms.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVgpuProfileInfoProfileSharing")
   public static enum ProfileSharing {
      /**
       * Stored by name in profileSharing, e.g. "timeSliced". VgpuDeviceInfo.isTimeSlicedCapable
       * reports whether a device supports this kind of sharing.
       */
      timeSliced,

      /**
       * Multi-Instance-GPU sharing, which a device supports when VgpuDeviceInfo.isMigCapable is
       * true. profileSharing is a plain String, so compare it against ProfileSharing.name().
       */
      mig
   }

   /**
    * This enumerated type defines the classes of vGPU profiles.
    */
   @versionClass(v7_0_3_0.class)
   @wsdlName("VirtualMachineVgpuProfileInfoProfileClass")
   public static enum ProfileClass {
      /**
       * vGPU instances for compute workloads.
       */
      compute,

      /**
       * vGPU instances for professional graphics workloads.
       */
      quadro
   }
}
