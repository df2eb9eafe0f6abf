/*
 * Extends the Ethernet card data object with three properties it stores itself: a guest MTU-change
 * flag, an SR-IOV backing and a DVX backing. All other values go to VirtualEthernetCardImpl
 * through the constructor. The nested SriovBackingInfoImpl holds a physical-function backing, a
 * virtual-function backing and a virtual-function index, each a nullable reference with a plain
 * getter and setter. The card's toString embeds the SR-IOV backing's text, which in turn embeds
 * its two function backings, so printing a card prints the whole chain. No setter here validates
 * or copies its argument, so the object keeps whatever reference it is given.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualPCIPassthrough;
import com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSriovEthernetCardImpl extends VirtualEthernetCardImpl implements  VirtualSriovEthernetCard  
{
   private static final long serialVersionUID = 1L;
   /**
    * A Boolean rather than a boolean, so an unset value is null and prints as null, distinct from
    * false.
    */
   private Boolean allowGuestOSMtuChange;
   /**
    * Accepts any SriovBackingInfo implementation, such as the nested SriovBackingInfoImpl. It is
    * separate from the inherited backing property, and toString prints both.
    */
   private VirtualSriovEthernetCard.SriovBackingInfo sriovBacking;
   private VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo;

   /**
    * Leaves the inherited properties and the three fields below unset.
    */
   public VirtualSriovEthernetCardImpl()
   {
      super();
   }

   /**
    * Key is the only primitive argument; every other argument may be null, because nothing here
    * checks for null.
    */
   public VirtualSriovEthernetCardImpl(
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
               Boolean uptCompatibilityEnabled,
               Boolean allowGuestOSMtuChange,
               VirtualSriovEthernetCard.SriovBackingInfo sriovBacking,
               VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo)
   {
      // The first fourteen arguments go to VirtualEthernetCardImpl in the same order; the last
      // three are kept in this class's own fields.
      super(key,
               deviceInfo,
               backing,
               connectable,
               slotInfo,
               controllerKey,
               unitNumber,
               numaNode,
               addressType,
               macAddress,
               wakeOnLanEnabled,
               resourceAllocation,
               externalId,
               uptCompatibilityEnabled
      );
      // These assignments follow the super call because Java requires the parent constructor to
      // run first; they overwrite nothing set by it.
      this.allowGuestOSMtuChange = allowGuestOSMtuChange;
      this.sriovBacking = sriovBacking;
      this.dvxBackingInfo = dvxBackingInfo;
   }

   /**
    * Extends VirtualDeviceImpl.BackingInfoImpl, so its own state is the three fields below;
    * toString prints those plus the inherited dynamicType and dynamicProperty.
    */
   public static class SriovBackingInfoImpl extends VirtualDeviceImpl.BackingInfoImpl implements  VirtualSriovEthernetCard.SriovBackingInfo  
   {
      private static final long serialVersionUID = 1L;
      private VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking;
      private VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking;
      /**
       * A boxed Integer, so it can be null and then prints as null; no range is enforced here.
       */
      private Integer virtualFunctionIndex;

      public SriovBackingInfoImpl()
      {
         super();
      }

      public SriovBackingInfoImpl(
                  VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking,
                  VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking,
                  Integer virtualFunctionIndex)
      {
         // Calls the no-argument parent constructor, so inherited properties start unset and only
         // the three given values are stored.
         super();
         this.physicalFunctionBacking = physicalFunctionBacking;
         this.virtualFunctionBacking = virtualFunctionBacking;
         this.virtualFunctionIndex = virtualFunctionIndex;
      }

      public VirtualPCIPassthrough.DeviceBackingInfo getPhysicalFunctionBacking()
      {
         return physicalFunctionBacking;
      }

      public void setPhysicalFunctionBacking(VirtualPCIPassthrough.DeviceBackingInfo physicalFunctionBacking)
      {
         // Keeps the caller's reference as is; passing null clears the physical-function backing.
         this.physicalFunctionBacking = physicalFunctionBacking;
      }

      public VirtualPCIPassthrough.DeviceBackingInfo getVirtualFunctionBacking()
      {
         return virtualFunctionBacking;
      }

      public void setVirtualFunctionBacking(
                  VirtualPCIPassthrough.DeviceBackingInfo virtualFunctionBacking)
      {
         this.virtualFunctionBacking = virtualFunctionBacking;
      }

      public Integer getVirtualFunctionIndex()
      {
         return virtualFunctionIndex;
      }

      public void setVirtualFunctionIndex(Integer virtualFunctionIndex)
      {
         // Accepts any Integer, including null and negative values, without checking.
         this.virtualFunctionIndex = virtualFunctionIndex;
      }

      @Override
      public String toString() {
         // 200 is a starting capacity; nested function-backing text longer than that grows the
         // builder.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.SriovBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
             objString.append("null");
         else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Each function backing is null-checked and, when present, its own toString is indented
         // with the flag false, so a DeviceBackingInfo block sits inside this one.
         objString.append("   ").append("physicalFunctionBacking = ");
         if (getPhysicalFunctionBacking() == null)
             objString.append("null");
         else {
             objString.append(StringUtil.indent("" + getPhysicalFunctionBacking(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("virtualFunctionBacking = ");
         if (getVirtualFunctionBacking() == null)
             objString.append("null");
         else {
             objString.append(StringUtil.indent("" + getVirtualFunctionBacking(), false));
         }
         objString.append(",\n");
         // The index closes the block: for an index of 3, the final line reads
         // virtualFunctionIndex = 3, followed by a newline and the closing brace.
         objString.append("   ").append("virtualFunctionIndex = ").append(getVirtualFunctionIndex()).append("\n}");
         return objString.toString();
      }
   }

   /**
    * Both isAllowGuestOSMtuChange and getAllowGuestOSMtuChange return the same field, so either
    * name gives the same value, including null.
    */
   public Boolean isAllowGuestOSMtuChange()
   {
       return allowGuestOSMtuChange;
   }

   public Boolean getAllowGuestOSMtuChange()
   {
       return allowGuestOSMtuChange;
   }

   /**
    * Stores the given reference directly; null returns the flag to its unset state.
    */
   public void setAllowGuestOSMtuChange(Boolean allowGuestOSMtuChange)
   {
       this.allowGuestOSMtuChange = allowGuestOSMtuChange;
   }

   public VirtualSriovEthernetCard.SriovBackingInfo getSriovBacking()
   {
       return sriovBacking;
   }

   /**
    * Keeps the caller's object rather than a copy, so later changes to that object show up in this
    * card and in its toString.
    */
   public void setSriovBacking(VirtualSriovEthernetCard.SriovBackingInfo sriovBacking)
   {
       this.sriovBacking = sriovBacking;
   }

   public VirtualPCIPassthrough.DvxBackingInfo getDvxBackingInfo()
   {
       return dvxBackingInfo;
   }

   /**
    * Like the other setters, this does no null or type check beyond the declared DvxBackingInfo
    * type.
    */
   public void setDvxBackingInfo(VirtualPCIPassthrough.DvxBackingInfo dvxBackingInfo)
   {
       this.dvxBackingInfo = dvxBackingInfo;
   }

   public String toString() {
      // 760 is the starting capacity for the seventeen card fields plus nested blocks; the builder
      // grows past it as needed.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.vm.device.VirtualSriovEthernetCard) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
          objString.append("null");
      else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Key is a primitive int and always prints a number.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      // The inherited Ethernet properties follow the device ones, and this class's three fields
      // come last, so the printed order matches the constructor's argument order.
      objString.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
      objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
      // ResourceAllocation is an object, so it gets the same null check and indented nesting as
      // deviceInfo and backing.
      objString.append("   ").append("resourceAllocation = ");
      if (getResourceAllocation() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getResourceAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled()).append(",\n");
      // Uses the is-form getter; its output is the same as that of getAllowGuestOSMtuChange.
      objString.append("   ").append("allowGuestOSMtuChange = ").append(isAllowGuestOSMtuChange()).append(",\n");
      // When set, the SR-IOV backing's own toString is nested here, for example the
      // SriovBackingInfoImpl block with its function backings inside it. The card's text can
      // therefore carry up to three levels of nesting.
      objString.append("   ").append("sriovBacking = ");
      if (getSriovBacking() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getSriovBacking(), false));
      }
      objString.append(",\n");
      // DvxBackingInfo is the last field, so it is followed by a newline and the closing brace
      // rather than a comma.
      objString.append("   ").append("dvxBackingInfo = ");
      if (getDvxBackingInfo() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getDvxBackingInfo(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
