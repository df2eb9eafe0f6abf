/*
 * Groups a CD-ROM device type with the backing kinds nested inside it. VirtualCdrom extends
 * VirtualDevice and adds no members, while each of the five nested interfaces extends a
 * VirtualDevice backing base: file backing for ISO images, device backing for passthrough and
 * ATAPI, and remote device backing for the two remote variants. Two of them add an exclusive flag,
 * and two add a description label whose accessors are tagged with the disabled version class
 * instead of version1.
 */
package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version1.class)
@wsdlName("VirtualCdrom") @data
public interface VirtualCdrom extends VirtualDevice {

   /**
    * Adds no members, so everything it carries comes from VirtualDevice.FileBackingInfo.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromIsoBackingInfo") @data
   public interface IsoBackingInfo extends VirtualDevice.FileBackingInfo {

   }

   @versionClass(version1.class)
   @wsdlName("VirtualCdromPassthroughBackingInfo") @data @propertyOrder({
      "exclusive",
      "description"
   })
   public interface PassthroughBackingInfo extends VirtualDevice.DeviceBackingInfo {

      // A primitive boolean, unlike the Boolean in HostDiskMappingInfo, so it always holds true or
      // false and has no unset state.
      @versionClass(version1.class)
      boolean isExclusive();

      @versionClass(version1.class)
      void setExclusive(boolean exclusive);

      /**
       * A label used to distinguish one Cdrom from another.
       */
      @optional @versionClass(disabled.class)
      String getDescription();

      // Both description accessors use disabled.class instead of version1, as the AtapiBackingInfo
      // pair does.
      @optional @versionClass(disabled.class)
      void setDescription(String description);

   }

   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemotePassthroughBackingInfo") @data @propertyOrder("exclusive")
   public interface RemotePassthroughBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

      @versionClass(version1.class)
      boolean isExclusive();

      @versionClass(version1.class)
      void setExclusive(boolean exclusive);

   }

   @versionClass(version1.class)
   @wsdlName("VirtualCdromAtapiBackingInfo") @data @propertyOrder("description")
   public interface AtapiBackingInfo extends VirtualDevice.DeviceBackingInfo {

      /**
       * A label used to distinguish one Cdrom from another.
       */
      @optional @versionClass(disabled.class)
      String getDescription();

      @optional @versionClass(disabled.class)
      void setDescription(String description);

   }

   /**
    * The RemoteAtapiBackingInfo data object defines access to the host's CD device and its ATAPI emulation
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemoteAtapiBackingInfo") @data
   public interface RemoteAtapiBackingInfo extends VirtualDevice.RemoteDeviceBackingInfo {

   }
}
