package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The MountInfo data object contains information about a volume or drive
 * mounted on the host machine.
 */
@versionClass(version1.class)
@wsdlName("HostMountInfo")
@data
@propertyOrder({"path", "accessMode", "mounted", "accessible", "inaccessibleReason"})
public interface MountInfo extends DynamicData {
   /**
    * Path to the volume.
    */
   @optional
   @versionClass(version1.class)
   String getPath();
   
   @optional
   @versionClass(version1.class)
   void setPath(String path);

   /**
    * Access mode of the volume. See HostMountMode.
    */
   @versionClass(version1.class)
   String getAccessMode();
   
   // accessMode is required and is a String. Use the names from the nested AccessMode enum
   // (HostMountMode): readWrite or readOnly.
   @versionClass(version1.class)
   void setAccessMode(String accessMode);

   /**
    * If true, the volume is currently mounted.
    */
   @optional
   @versionClass(version7.class)
   @Deprecated
   Boolean isMounted();
   
   // Non-deprecated accessor for the same mounted property as isMounted. Boxed Boolean: null means
   // not reported, which differs from false.
   @optional
   @versionClass(version7.class)
   Boolean getMounted();
   
   @optional
   @versionClass(version7.class)
   void setMounted(Boolean mounted);

   /**
    * If true, this mount is accessible.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   Boolean isAccessible();
   
   // Use this instead of the deprecated isAccessible. Null here means unknown, not false.
   @optional
   @versionClass(version2.class)
   Boolean getAccessible();
   
   @optional
   @versionClass(version2.class)
   void setAccessible(Boolean accessible);

   /**
    * If accessible is false, this specifies the reason why the mount is
    * inaccessible. See HostMountInfoInaccessibleReason.
    */
   @optional
   @versionClass(version8.class)
   String getInaccessibleReason();
   
   // Added in version8, later than accessible (version2). Values come from the nested
   // InaccessibleReason enum.
   @optional
   @versionClass(version8.class)
   void setInaccessibleReason(String inaccessibleReason);

   /**
    * If accessMode is readWrite, the volume is accessible as read/write.
    * If accessMode is readOnly, the volume is accessible as read-only.
    */
   @versionClass(version1.class)
   @wsdlName("HostMountMode")
   static enum AccessMode {
      readWrite,
      readOnly,
   }


   /**
    * If HostMountInfo accessible is false, reason describe why the volume is not
    * accessible.
    */
   @versionClass(version8.class)
   @wsdlName("HostMountInfoInaccessibleReason")
   static enum InaccessibleReason {
      /**
       * The constant names, underscores included, are the wire values, so renaming one changes the
       * string exchanged.
       */
      AllPathsDown_Start,

      AllPathsDown_Timeout,

      PermanentDeviceLoss,
   }
}
