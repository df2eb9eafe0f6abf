package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualCdromOption data object contains the options for a virtual Cdrom device.
 */
@versionClass(version1.class)
@wsdlName("VirtualCdromOption") @data
public interface VirtualCdromOption extends VirtualDeviceOption {

   /**
    * Options for ISO-file backing. Adds nothing to the file backing options.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromIsoBackingOption") @data
   public interface IsoBackingOption extends VirtualDeviceOption.FileBackingOption {

   }

   /**
    * Options for host-device passthrough. Only the exclusive setting is added.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromPassthroughBackingOption") @data @propertyOrder("exclusive")
   public interface PassthroughBackingOption extends VirtualDeviceOption.DeviceBackingOption {

      /**
       * Exclusive is given as a BoolOption here, not the plain boolean used on the backing.
       */
      @versionClass(version1.class)
      BoolOption getExclusive();

      @versionClass(version1.class)
      void setExclusive(BoolOption exclusive);

   }

   /**
    * The RemotePassthroughBackingOption data object contains the options for a remote passthrough Cdrom backing.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemotePassthroughBackingOption") @data @propertyOrder("exclusive")
   public interface RemotePassthroughBackingOption extends VirtualDeviceOption.RemoteDeviceBackingOption {

      /**
       * Same BoolOption form as in PassthroughBackingOption.
       */
      @versionClass(version1.class)
      BoolOption getExclusive();

      @versionClass(version1.class)
      void setExclusive(BoolOption exclusive);

   }

   /**
    * The AtapiBackingOption data object contains the options for access to a local CD device through the host's ATAPI emulation.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromAtapiBackingOption") @data
   public interface AtapiBackingOption extends VirtualDeviceOption.DeviceBackingOption {

   }

   /**
    * The RemoteAtapiBackingOption data object contains the options for access to a CD device and its ATAPI emulation.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualCdromRemoteAtapiBackingOption") @data
   public interface RemoteAtapiBackingOption extends VirtualDeviceOption.DeviceBackingOption {

   }
}
