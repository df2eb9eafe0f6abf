/*
 * Provides the serializable PCNet32 virtual Ethernet card implementation. It keeps every value in
 * VirtualEthernetCardImpl and its bases, and adds only constructors and a text rendering. The full
 * constructor forwards each device and network field to the parent in declaration order. toString
 * prints the fields back in that same order as a labelled, brace-enclosed block, with complex
 * values nested through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.vm.device.VirtualPCNet32;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds no fields beyond serialVersionUID; it differs from its parent only in the VirtualPCNet32
 * interface and the label printed by toString.
 */
public class VirtualPCNet32Impl extends VirtualEthernetCardImpl
      implements VirtualPCNet32 {

   /**
    * Fixed serialization stream version; changing it breaks deserializing instances written under
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   public VirtualPCNet32Impl() {
      super();
   }

   public VirtualPCNet32Impl(
         int key,
         com.vmware.vim.binding.vim.Description deviceInfo,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
         com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
         java.lang.Integer controllerKey,
         java.lang.Integer unitNumber,
         java.lang.Integer numaNode,
         java.lang.String addressType,
         java.lang.String macAddress,
         java.lang.Boolean wakeOnLanEnabled,
         com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard.ResourceAllocation resourceAllocation,
         java.lang.String externalId,
         java.lang.Boolean uptCompatibilityEnabled) {
      // Arguments are forwarded positionally, so the parent's parameter order must match exactly.
      // controllerKey, unitNumber and numaNode are all Integer, and addressType, macAddress and
      // externalId are all String, so a swap among them would compile silently.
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
            uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // 640 is only a starting capacity; the builder grows if the nested device blocks run longer.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.vm.device.VirtualPCNet32) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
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
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         // deviceInfo, backing, connectable, slotInfo and resourceAllocation are nested objects,
         // so each gets a null check and is indented with the false flag.
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");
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
      // These Integer, String and Boolean values are appended directly; any that are null print as
      // null rather than being skipped.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("addressType = ").append(getAddressType()).append(",\n");
      objString.append("   ").append("macAddress = ").append(getMacAddress()).append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ").append(isWakeOnLanEnabled()).append(",\n");
      objString.append("   ").append("resourceAllocation = ");
      if (getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResourceAllocation(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("externalId = ").append(getExternalId()).append(",\n");
      // Last field, so no comma follows; the closing brace goes on its own line.
      objString.append("   ").append("uptCompatibilityEnabled = ").append(isUptCompatibilityEnabled());
      objString.append("\n}");
      return objString.toString();
   }
}
