/*
 * Represents a configured network adapter of this kind, extending VirtualVmxnetImpl with one extra
 * nullable flag, uptv2Enabled. The full constructor hands the first fourteen arguments to the
 * parent unchanged and stores the fifteenth here, while the no-argument constructor leaves the
 * flag null. Two getters return the same field, and toString prints all inherited properties
 * followed by this flag as an indented block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnet3Impl extends VirtualVmxnetImpl implements VirtualVmxnet3 {
   private static final long serialVersionUID = 1L;
   /**
    * Boxed, so it has three states: true, false, or null when never set; unboxing it without a
    * null check throws NullPointerException.
    */
   private Boolean uptv2Enabled;

   public VirtualVmxnet3Impl() {
   }

   public VirtualVmxnet3Impl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, String addressType, String macAddress, Boolean wakeOnLanEnabled, VirtualEthernetCard.ResourceAllocation resourceAllocation, String externalId, Boolean uptCompatibilityEnabled, Boolean uptv2Enabled) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId, uptCompatibilityEnabled);
      this.uptv2Enabled = uptv2Enabled;
   }

   /**
    * isUptv2Enabled and getUptv2Enabled read the same field, so callers may use either; both
    * return null when the flag is unset.
    */
   @Override
   public Boolean isUptv2Enabled() {
      return this.uptv2Enabled;
   }

   @Override
   public Boolean getUptv2Enabled() {
      return this.uptv2Enabled;
   }

   @Override
   public void setUptv2Enabled(Boolean uptv2Enabled) {
      this.uptv2Enabled = uptv2Enabled;
   }

   @Override
   public String toString() {
      // 680 is only an initial capacity hint; the builder grows as needed, so the value affects
      // speed, not the result.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.vm.device.VirtualVmxnet3) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints the header line followed at once by
      // "   ],"; each element otherwise gets its own line and a comma unless it is the last.
      if (this.getDynamicProperty() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]").append(",\n");
      }

      // key is a primitive int and so never prints as null; a key of 4000 yields the line "   key
      // = 4000,".
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null").append(",\n");
      } else {
         // Nested objects are turned into text by their own toString and passed to
         // StringUtil.indent with false before the trailing comma is added.
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false)).append(",\n");
      }

      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false)).append(",\n");
      }

      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false)).append(",\n");
      }

      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false)).append(",\n");
      }

      objString.append("   ").append("controllerKey = ");
      // Boxed numbers and strings are appended directly, so an unset controllerKey prints as "
      // controllerKey = null,".
      objString.append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ");
      objString.append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ");
      objString.append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("addressType = ");
      objString.append(this.getAddressType()).append(",\n");
      objString.append("   ").append("macAddress = ");
      objString.append(this.getMacAddress()).append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ");
      // Flag-valued properties are read through their is-accessors and print as true, false or
      // null.
      objString.append(this.isWakeOnLanEnabled()).append(",\n");
      objString.append("   ").append("resourceAllocation = ");
      if (this.getResourceAllocation() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getResourceAllocation(), false)).append(",\n");
      }

      objString.append("   ").append("externalId = ");
      objString.append(this.getExternalId()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      objString.append(this.isUptCompatibilityEnabled()).append(",\n");
      // uptv2Enabled is the last property and so has no trailing comma; VirtualVmxnet3VrdmaImpl,
      // which extends this class, repeats the whole layout in its own toString rather than calling
      // this one.
      objString.append("   ").append("uptv2Enabled = ");
      objString.append(this.isUptv2Enabled());
      objString.append("\n}");
      return objString.toString();
   }
}
