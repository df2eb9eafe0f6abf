package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The VirtualEthernetCard data object type represents a virtual
 * Ethernet card on the VM.
 * <p>
 * The VirtualEthernetCard data object type is the base data object
 * type for Ethernet card device types such as VirtualE1000 and
 * VirtualE1000e.
 */
@versionClass(version1.class)
@wsdlName("VirtualEthernetCard")
@data
@propertyOrder({"addressType",
    "macAddress",
    "wakeOnLanEnabled",
    "resourceAllocation",
    "externalId",
    "uptCompatibilityEnabled",
})
public interface VirtualEthernetCard extends
      VirtualDevice {

   /**
    * Type of Ethernet address. If generated, the system automatically
    * assigns an address.
    * <p> This property can be any one of the following: "manual", "generated",
    * or "assigned"
    */
   @optional
   @versionClass(version1.class)
   public String getAddressType();

   // The string is not restricted by its type; keep to "manual", "generated" or "assigned".
   @optional
   @versionClass(version1.class)
   public void setAddressType(String addressType);

   /**
    * Ethernet address. <p>This property should always have a valid value.
    */
   @optional
   @versionClass(version1.class)
   public String getMacAddress();

   // This is marked optional, so readers still have to handle a null address.
   @optional
   @versionClass(version1.class)
   public void setMacAddress(String macAddress);

   /**
    * Wake on this interface was enabled or not.
    * <p>
    * <code>True</code> if wake on LAN was enabled.
    *
    * @deprecated use wakeOnLanEnabled
    */
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isWakeOnLanEnabled();

   /**
    * Wake on this interface was enabled or not.
    * <p>
    * <code>True</code> if wake on LAN was enabled.
    */
   @optional
   @versionClass(version1.class)
   public Boolean getWakeOnLanEnabled();

   // Both isWakeOnLanEnabled and getWakeOnLanEnabled cover this property; use the get form, since
   // the is form is deprecated.
   @optional
   @versionClass(version1.class)
   public void setWakeOnLanEnabled(Boolean wakeOnLanEnabled);

   /**
    * Resource allocation settings for network resource pool.
    */
   @optional
   @versionClass(version10.class)
   public ResourceAllocation getResourceAllocation();

   // This was added in version10 and is optional, so null means no network resource allocation is
   // given.
   @optional
   @versionClass(version10.class)
   public void setResourceAllocation(ResourceAllocation resourceAllocation);

   /**
    * ExternalId can be used to bind an arbitrary key to this device,
    * instead of VirtualDevice.key. key is owned by ESX, and is
    * assigned when the VM is created (or is added to the VM through a
    * reconfigure). An ExternalId is set by the external system (can be
    * set during device creation or later in a reconfigure). An operation
    * that tries to set the same external id on multiple devices in the same
    * VM will be rejected.
    */
   @optional
   @versionClass(version10.class)
   public String getExternalId();

   // External ids must be unique among the devices of one VM, and an operation setting the same id
   // on two of them is rejected.
   @optional
   @versionClass(version10.class)
   public void setExternalId(String externalId);

   /**
    * UPT device status.
    *
    * @deprecated The external pass-through is no longer supported.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isUptCompatibilityEnabled();

   // Unlike isUptCompatibilityEnabled, this get form carries no deprecation mark.
   @optional
   @versionClass(version10.class)
   public Boolean getUptCompatibilityEnabled();

   @optional
   @versionClass(version10.class)
   public void setUptCompatibilityEnabled(Boolean uptCompatibilityEnabled);

   /**
    * The VirtualEthernetCardNetworkBackingInfo data object type
    * represents the backing information for a network.
    * <p>
    * Used to configure a VirtualEthernetCard to connect to a
    * Network.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualEthernetCardNetworkBackingInfo")
   @data
   @propertyOrder({"network",
       "inPassthroughMode",
   })
   public static interface NetworkBackingInfo extends
         VirtualDevice.DeviceBackingInfo {

      /**
       * Network with which this device is associated.
       */
      @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version1.class)
      public ManagedObjectReference getNetwork();

      // The reference must point at a Network managed object, as the managedObjectType mark
      // declares.
      @managedObjectType(value = "com.vmware.vim.binding.vim.Network")
      @optional
      @versionClass(version1.class)
      public void setNetwork(ManagedObjectReference network);

      /**
       * Indicates whether the virtual network adapter is in passthrough
       * mode; that is, opted-out of uniformity checks on portgroups.
       */
      @optional
      @versionClass(version4.class)
      @Deprecated
      public Boolean isInPassthroughMode();

      // This is a deprecated Boolean, so null means the mode is not reported.
      @optional
      @versionClass(version4.class)
      @Deprecated
      public Boolean getInPassthroughMode();

      @optional
      @versionClass(version4.class)
      @Deprecated
      public void setInPassthroughMode(Boolean inPassthroughMode);
   }

   /**
    * The VirtualEthernetCardLegacyNetworkBackingInfo data object type
    * represents the legacy backing information for a network.
    * <p>
    * Used to configure a VirtualEthernetCard to connect to a
    * Network specified by network name.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualEthernetCardLegacyNetworkBackingInfo")
   @data
   public static interface LegacyNetworkBackingInfo extends
         VirtualDevice.DeviceBackingInfo {
   }

   /**
    * The VirtualEthernetCardDistributedVirtualPortBackingInfo data object type
    * represents the backing information for a distributed virtual switch
    * port
    */
   @versionClass(version5.class)
   @wsdlName("VirtualEthernetCardDistributedVirtualPortBackingInfo")
   @data
   @propertyOrder("port")
   public static interface DistributedVirtualPortBackingInfo extends
         VirtualDevice.BackingInfo {

      /**
       * This extends BackingInfo rather than DeviceBackingInfo, and the port is not marked
       * optional.
       */
      @versionClass(version5.class)
      public PortConnection getPort();

      @versionClass(version5.class)
      public void setPort(PortConnection port);
   }

   /**
    * This data object type contains opaque network backing information.
    */
   @versionClass(version9.class)
   @wsdlName("VirtualEthernetCardOpaqueNetworkBackingInfo")
   @data
   @propertyOrder({"opaqueNetworkId",
       "opaqueNetworkType",
   })
   public static interface OpaqueNetworkBackingInfo extends
         VirtualDevice.BackingInfo {

      /**
       * Identifies the opaque network corresponding to this network device.
       * <p>
       * If this field is set, opaqueNetworkType must be set.
       */
      @versionClass(version9.class)
      public String getOpaqueNetworkId();

      // Keep this in step with setOpaqueNetworkType, because setting or clearing one alone breaks
      // the pairing rule above.
      @versionClass(version9.class)
      public void setOpaqueNetworkId(String opaqueNetworkId);

      /**
       * Describes the type of the opaque network.
       * <p>
       * If this field is set, opaqueNetworkId must be set.
       */
      @versionClass(version9.class)
      public String getOpaqueNetworkType();

      @versionClass(version9.class)
      public void setOpaqueNetworkType(String opaqueNetworkType);
   }

   /**
    * This data object type contains resource allocation info for
    * network virtual device.
    */
   @versionClass(version10.class)
   @wsdlName("VirtualEthernetCardResourceAllocation")
   @data
   @propertyOrder({"reservation",
       "share",
       "limit",
   })
   public static interface ResourceAllocation extends
         DynamicData {

      /**
       * Amount of network bandwidth that is guaranteed to this device.
       * <p>
       * Units: (KB/s)
       */
      @optional
      @versionClass(version10.class)
      public Long getReservation();

      // This is a guarantee in KB/s, so 1024 means 1024 KB each second; null means no reservation
      // is given.
      @optional
      @versionClass(version10.class)
      public void setReservation(Long reservation);

      /**
       * The number of shares owned by this virtual network device. The
       * virtual device can consume a share of the parent resource pool's
       * available resources. The system also uses share to arbitrate access
       * to resources under contention.
       * <p>
       * Shares are expressed as part of the total number. The actual amount
       * of resource under contention that this virtual device is entitled to
       * is determined by the total number of shares and this virtual device's
       * proportional share.
       */
      @versionClass(version10.class)
      public SharesInfo getShare();

      // Unlike reservation and limit, share is not marked optional.
      @versionClass(version10.class)
      public void setShare(SharesInfo share);

      /**
       * Upper bound on total network bandwidth available to this virtual
       * device.
       * <p>
       * Units: (KB/s)
       */
      @optional
      @versionClass(version10.class)
      public Long getLimit();

      // This is an upper bound in KB/s, the same unit as reservation; null means no limit is given
      // here.
      @optional
      @versionClass(version10.class)
      public void setLimit(Long limit);
   }
}
