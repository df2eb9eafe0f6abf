/*
 * Holds a virtual Ethernet card's settings, its network backings and its resource allocation as
 * plain value classes. VirtualEthernetCardImpl adds six card fields on top of VirtualDeviceImpl,
 * and its full constructor forwards eight values to that parent through super in a fixed order.
 * The backing classes sit on one of two bases. NetworkBackingInfoImpl and
 * LegacyNetworkBackingInfoImpl extend DeviceBackingInfoImpl and pass deviceName and useAutoDetect
 * up to it. The distributed-port and opaque-network classes extend BackingInfoImpl and hold only
 * their own fields. Each toString writes the inherited and own fields by hand in one indented
 * multi-line layout, printing null for absent values.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Card record. The inherited device fields live in VirtualDeviceImpl and are reached only through
 * its getters, which toString calls one by one.
 */
public class VirtualEthernetCardImpl extends VirtualDeviceImpl implements VirtualEthernetCard {
   private static final long serialVersionUID = 1L;

   /**
    * addressType and macAddress are plain strings stored exactly as given. No format check is made
    * on either here.
    */
   private String addressType;

   private String macAddress;

   /**
    * Boxed, so it can be null as well as true or false. isWakeOnLanEnabled and getWakeOnLanEnabled
    * both return it.
    */
   private Boolean wakeOnLanEnabled;

   /**
    * Stored by reference. toString prints it through the object's own toString, wrapped by
    * StringUtil.indent.
    */
   private VirtualEthernetCard.ResourceAllocation resourceAllocation;

   private String externalId;

   private Boolean uptCompatibilityEnabled;

   public VirtualEthernetCardImpl() {
   }

   /**
    * Passes the first eight arguments to VirtualDeviceImpl in the order key, deviceInfo, backing,
    * connectable, slotInfo, controllerKey, unitNumber, numaNode, and that order must match the
    * parent constructor. The six card fields are then stored unchecked.
    */
   public VirtualEthernetCardImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode,
         String addressType,
         String macAddress,
         Boolean wakeOnLanEnabled,
         VirtualEthernetCard.ResourceAllocation resourceAllocation,
         String externalId,
         Boolean uptCompatibilityEnabled) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode);
      this.addressType = addressType;
      this.macAddress = macAddress;
      this.wakeOnLanEnabled = wakeOnLanEnabled;
      this.resourceAllocation = resourceAllocation;
      this.externalId = externalId;
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   public String getAddressType() {
      return this.addressType;
   }

   public void setAddressType(String addressType) {
      this.addressType = addressType;
   }

   public String getMacAddress() {
      return this.macAddress;
   }

   public void setMacAddress(String macAddress) {
      this.macAddress = macAddress;
   }

   /**
    * Both accessors read the same field. Unboxing a null result to boolean at a call site throws
    * NullPointerException.
    */
   public Boolean isWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   public Boolean getWakeOnLanEnabled() {
      return this.wakeOnLanEnabled;
   }

   public void setWakeOnLanEnabled(Boolean wakeOnLanEnabled) {
      this.wakeOnLanEnabled = wakeOnLanEnabled;
   }

   public VirtualEthernetCard.ResourceAllocation getResourceAllocation() {
      return this.resourceAllocation;
   }

   public void setResourceAllocation(VirtualEthernetCard.ResourceAllocation resourceAllocation) {
      this.resourceAllocation = resourceAllocation;
   }

   public String getExternalId() {
      return this.externalId;
   }

   public void setExternalId(String externalId) {
      this.externalId = externalId;
   }

   /**
    * Same is/get pairing as wakeOnLanEnabled. The field may be null.
    */
   public Boolean isUptCompatibilityEnabled() {
      return this.uptCompatibilityEnabled;
   }

   public Boolean getUptCompatibilityEnabled() {
      return this.uptCompatibilityEnabled;
   }

   public void setUptCompatibilityEnabled(Boolean uptCompatibilityEnabled) {
      this.uptCompatibilityEnabled = uptCompatibilityEnabled;
   }

   /**
    * Lists dynamicType and dynamicProperty, then the eight inherited device fields, then the six
    * card fields, each as one "   name = value" entry. Nested objects go through StringUtil.indent
    * with false, and plain values are appended directly.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualEthernetCard) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key, controllerKey, unitNumber and numaNode are appended with no null branch.
      // StringBuilder.append writes "null" for a null reference.
      objString.append("   ").append("key = ").append(getKey());
      objString.append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      // The backing prints through whatever toString its runtime class has, so a
      // NetworkBackingInfoImpl here shows its network and passthrough lines.
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ").append(getControllerKey());
      objString.append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber());
      objString.append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode());
      objString.append(",\n");
      // The string fields are appended directly. A null string prints as null and an empty one
      // leaves nothing after "= ".
      objString.append("   ").append("addressType = ").append(getAddressType());
      objString.append(",\n");
      objString.append("   ").append("macAddress = ").append(getMacAddress());
      objString.append(",\n");
      // Reads through the is- accessor. A null Boolean prints as null rather than false.
      objString.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled());
      objString.append(",\n");
      objString.append("   ").append("resourceAllocation = ");
      if (getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourceAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("externalId = ").append(getExternalId());
      objString.append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled());
      // The last card field carries no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   /**
    * Adds a managed-object reference and a passthrough flag to the deviceName and useAutoDetect
    * kept by DeviceBackingInfoImpl.
    */
   public static class NetworkBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements VirtualEthernetCard.NetworkBackingInfo {
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference network;

      private Boolean inPassthroughMode;

      public NetworkBackingInfoImpl() {
      }

      public NetworkBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect,
            ManagedObjectReference network,
            Boolean inPassthroughMode) {
         // super(deviceName, useAutoDetect) stores those two values in the parent. This class
         // reads them back through getDeviceName and isUseAutoDetect in toString.
         super(deviceName, useAutoDetect);
         this.network = network;
         this.inPassthroughMode = inPassthroughMode;
      }

      public ManagedObjectReference getNetwork() {
         return this.network;
      }

      public void setNetwork(ManagedObjectReference network) {
         this.network = network;
      }

      /**
       * Both accessors return the same Boolean field, which can be null.
       */
      public Boolean isInPassthroughMode() {
         return this.inPassthroughMode;
      }

      public Boolean getInPassthroughMode() {
         return this.inPassthroughMode;
      }

      public void setInPassthroughMode(Boolean inPassthroughMode) {
         this.inPassthroughMode = inPassthroughMode;
      }

      /**
       * Prints the inherited deviceName and useAutoDetect between dynamicProperty and its own
       * fields. network goes through StringUtil.indent, while inPassthroughMode is appended
       * directly.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCard.NetworkBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName());
         objString.append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect());
         objString.append(",\n");
         objString.append("   ").append("network = ");
         if (getNetwork() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getNetwork(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("inPassthroughMode = ").append(isInPassthroughMode());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Adds no field. It carries only the two values passed up to DeviceBackingInfoImpl, plus its
    * own header in toString.
    */
   public static class LegacyNetworkBackingInfoImpl extends VirtualDeviceImpl.DeviceBackingInfoImpl implements VirtualEthernetCard.LegacyNetworkBackingInfo {
      private static final long serialVersionUID = 1L;

      public LegacyNetworkBackingInfoImpl() {
      }

      public LegacyNetworkBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect) {
         super(deviceName, useAutoDetect);
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCard.LegacyNetworkBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("deviceName = ").append(getDeviceName());
         objString.append(",\n");
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Extends BackingInfoImpl rather than DeviceBackingInfoImpl, so it has no deviceName or
    * useAutoDetect, only the PortConnection.
    */
   public static class DistributedVirtualPortBackingInfoImpl extends VirtualDeviceImpl.BackingInfoImpl implements VirtualEthernetCard.DistributedVirtualPortBackingInfo {
      private static final long serialVersionUID = 1L;

      private PortConnection port;

      public DistributedVirtualPortBackingInfoImpl() {
      }

      /**
       * Runs BackingInfoImpl's no-argument constructor implicitly before storing port as given.
       */
      public DistributedVirtualPortBackingInfoImpl(
            PortConnection port) {
         this.port = port;
      }

      public PortConnection getPort() {
         return this.port;
      }

      public void setPort(PortConnection port) {
         this.port = port;
      }

      /**
       * Prints port through StringUtil.indent with false, or null when no port is set.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCard.DistributedVirtualPortBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("port = ");
         if (getPort() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getPort(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds two strings for an opaque network on a BackingInfoImpl base. Both are stored as given
    * with no checks.
    */
   public static class OpaqueNetworkBackingInfoImpl extends VirtualDeviceImpl.BackingInfoImpl implements VirtualEthernetCard.OpaqueNetworkBackingInfo {
      private static final long serialVersionUID = 1L;

      private String opaqueNetworkId;

      private String opaqueNetworkType;

      public OpaqueNetworkBackingInfoImpl() {
      }

      public OpaqueNetworkBackingInfoImpl(
            String opaqueNetworkId,
            String opaqueNetworkType) {
         this.opaqueNetworkId = opaqueNetworkId;
         this.opaqueNetworkType = opaqueNetworkType;
      }

      public String getOpaqueNetworkId() {
         return this.opaqueNetworkId;
      }

      public void setOpaqueNetworkId(String opaqueNetworkId) {
         this.opaqueNetworkId = opaqueNetworkId;
      }

      public String getOpaqueNetworkType() {
         return this.opaqueNetworkType;
      }

      public void setOpaqueNetworkType(String opaqueNetworkType) {
         this.opaqueNetworkType = opaqueNetworkType;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCard.OpaqueNetworkBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("opaqueNetworkId = ").append(getOpaqueNetworkId());
         objString.append(",\n");
         objString.append("   ").append("opaqueNetworkType = ").append(getOpaqueNetworkType());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Holds reservation and limit as boxed Long values plus a SharesInfo. Each may be null, and the
    * class stores the three independently without relating one to another.
    */
   public static class ResourceAllocationImpl extends DynamicDataImpl implements VirtualEthernetCard.ResourceAllocation {
      private static final long serialVersionUID = 1L;

      private Long reservation;

      private SharesInfo share;

      private Long limit;

      public ResourceAllocationImpl() {
      }

      /**
       * Assigns all three arguments as given. Passing null leaves that value absent.
       */
      public ResourceAllocationImpl(
            Long reservation,
            SharesInfo share,
            Long limit) {
         this.reservation = reservation;
         this.share = share;
         this.limit = limit;
      }

      public Long getReservation() {
         return this.reservation;
      }

      public void setReservation(Long reservation) {
         this.reservation = reservation;
      }

      public SharesInfo getShare() {
         return this.share;
      }

      public void setShare(SharesInfo share) {
         this.share = share;
      }

      public Long getLimit() {
         return this.limit;
      }

      public void setLimit(Long limit) {
         this.limit = limit;
      }

      /**
       * reservation and limit are appended directly, so null prints as null. share is an object
       * and goes through StringUtil.indent with false when it is set.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.VirtualEthernetCard.ResourceAllocation) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("reservation = ").append(getReservation());
         objString.append(",\n");
         objString.append("   ").append("share = ");
         if (getShare() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getShare(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("limit = ").append(getLimit());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
