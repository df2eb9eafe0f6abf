/*
 * Provides the concrete device object for this Ethernet card model. The full constructor hands
 * identity, placement, backing, MAC address, wake-on-LAN, resource allocation and external id
 * values to VirtualEthernetCardImpl. toString reads them back through the inherited getters as a
 * labelled multi-line dump. The class keeps no state of its own besides the serialization
 * constant. Nested objects are rendered by their own toString and passed through
 * StringUtil.indent, while scalar values are appended directly.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000e;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualE1000eImpl
   extends VirtualEthernetCardImpl
   implements VirtualE1000e {
   public VirtualE1000eImpl() {
   }

   /**
    * key is a primitive int and always has a value, whereas controllerKey, unitNumber, numaNode
    * and the two Boolean flags are boxed and may be passed as null; everything is forwarded
    * unchanged and in order.
    */
   public
   VirtualE1000eImpl(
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
      super(
            key,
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

   /**
    * Fixed at 1 so serialization does not compute a version from the class layout.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 640 is only an initial capacity; the builder expands if the dump is longer.
      StringBuilder objString = new StringBuilder(640);

      objString.append("(vim.vm.device.VirtualE1000e) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as null; otherwise each entry goes on its own line, passed
      // through StringUtil.indent with true, with commas after every entry but the last.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("deviceInfo = ");
      if(getDeviceInfo() == null) {
         objString.append("null");
      } else {
         // Nested objects such as deviceInfo are turned into text by concatenating them with an
         // empty string, then passed to StringUtil.indent with false; a null one is written
         // directly as null.
         objString.append(StringUtil.indent("" + getDeviceInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backing = ");
      if(getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBacking(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectable = ");
      if(getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectable(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("slotInfo = ");
      if(getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSlotInfo(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("controllerKey = ");
      // Plain values are appended directly, and append renders a null reference as the text null.
      objString.append(getControllerKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(getUnitNumber());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(getNumaNode());
      objString.append(",\n");

      objString.append("   ");
      objString.append("addressType = ");
      objString.append(getAddressType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("macAddress = ");
      objString.append(getMacAddress());
      objString.append(",\n");

      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      objString.append(isWakeOnLanEnabled());
      objString.append(",\n");

      objString.append("   ");
      objString.append("resourceAllocation = ");
      if(getResourceAllocation() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getResourceAllocation(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("externalId = ");
      objString.append(getExternalId());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      // As the last property, this line carries no comma; the newline and brace close the dump,
      // which has no trailing newline.
      objString.append(isUptCompatibilityEnabled());
      objString.append(("\n" + "}"));
      return objString.toString();
   }
}
