package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualEthernetCardOption data object type defines the options for
 * configuring virtual ethernet cards in a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualEthernetCardOption")
@data
@propertyOrder({ "supportedOUI", "macType", "wakeOnLanEnabled", "vmDirectPathGen2Supported", "uptCompatibilityEnabled" })
public interface VirtualEthernetCardOption extends VirtualDeviceOption {
   /**
    * used for mac address initial portion (OUI) list
    */
   @versionClass(version1.class)
   ChoiceOption getSupportedOUI();

   /**
    * used for mac address initial portion (OUI) list
    */
   @versionClass(version1.class)
   void setSupportedOUI(ChoiceOption supportedOUI);

   /**
    * MAC address type: manual, generated, or assigned.
    */
   @versionClass(version1.class)
   ChoiceOption getMacType();

   /**
    * MAC address type: manual, generated, or assigned.
    */
   @versionClass(version1.class)
   void setMacType(ChoiceOption macType);

   /**
    * Indicates whether Wake On Lan should be enabled.
    */
   @versionClass(version1.class)
   BoolOption getWakeOnLanEnabled();

   /**
    * Indicates whether Wake On Lan should be enabled.
    */
   @versionClass(version1.class)
   void setWakeOnLanEnabled(BoolOption wakeOnLanEnabled);

   /**
    * Flag to indicate whether or not VMDirectPath Gen2 is supported by the
    * Virtual Machine.
    */
   @optional
   @versionClass(version6.class)
   @Deprecated
   Boolean isVmDirectPathGen2Supported();

   /**
    * Flag to indicate whether or not VMDirectPath Gen2 is supported by the
    * Virtual Machine.
    */
   @optional
   @versionClass(version6.class)
   Boolean getVmDirectPathGen2Supported();

   /**
    * Flag to indicate whether or not VMDirectPath Gen2 is supported by the
    * Virtual Machine.
    */
   @optional
   @versionClass(version6.class)
   void setVmDirectPathGen2Supported(Boolean vmDirectPathGen2Supported);

   /**
    * Flag to indicate whether or not UPT is supported by the virtual
    * Machine.
    */
   @optional
   @versionClass(version10.class)
   BoolOption getUptCompatibilityEnabled();

   /**
    * Flag to indicate whether or not UPT is supported by the virtual
    * Machine.
    */
   @optional
   @versionClass(version10.class)
   void setUptCompatibilityEnabled(BoolOption uptCompatibilityEnabled);

   /**
    * The NetworkBackingOption data object type defines the network backing
    * options of a virtual Ethernet card.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualEthernetCardNetworkBackingOption")
   @data
   public interface NetworkBackingOption extends VirtualDeviceOption.DeviceBackingOption {
   }

   /**
    * The OpaqueNetworkBackingOption data object type indicates that the
    * virtual Ethernet card can be connected to an opaque network.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingOption")
   @data
   public interface OpaqueNetworkBackingOption extends VirtualDeviceOption.BackingOption {
   }

   /**
    * The LegacyNetworkBackingOption data object type indicates that the
    * virtual Ethernet card can be connected to a legacy Host-Only, NAT or a
    * Bridged network.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingOption")
   @data
   public interface LegacyNetworkBackingOption extends VirtualDeviceOption.DeviceBackingOption {
      /**
       * The legacy network device names.
       */
      @versionClass(version1.class)
      @wsdlName("VirtualEthernetCardLegacyNetworkDeviceName")
      public enum LegacyNetworkDeviceName {
         /**
          * Constant names are lower-case as written, and name() returns them unchanged, so
          * renaming one changes its string form.
          */
         bridged,
         /**
          * Keep this order. Moving a constant changes ordinal() for it and for the constants it
          * passes.
          */
         nat,
         /**
          * New device names go after this line so the ordinals of the existing constants stay the
          * same.
          */
         hostonly,
      };
   }

   /**
    * The DistributedVirtualPortBackingOption data object type defines
    * options a virtual ethernet card supports when connecting to a
    * distributed virtual port.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualEthernetCardDVPortBackingOption")
   @data
   public interface DistributedVirtualPortBackingOption extends VirtualDeviceOption.BackingOption {
   }

   /**
    * The MacTypes enum type defines ways to assign Media Access Addresses
    * (MAC) to virtual Ethernet cards.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualEthernetCardMacType")
   public enum MacTypes {
      /**
       * These three constants match the choices named in the comments on getMacType and
       * setMacType, so keep both in step.
       */
      manual,
      /**
       * name() of each constant is its lower-case identifier, so a rename changes its string form.
       */
      generated,
      /**
       * Add new types after this one so ordinal() of the existing constants stays the same.
       */
      assigned,
   };
}
