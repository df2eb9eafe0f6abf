/*
 * Represents a Vmxnet3 network adapter with an extra deviceProtocol string, building on
 * VirtualVmxnet3Impl. The full constructor forwards the first fifteen arguments to that parent and
 * stores deviceProtocol here; the getter and setter expose that one field. toString repeats the
 * parent's layout in full, with uptv2Enabled now followed by a comma and deviceProtocol as the
 * final line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEthernetCard;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3Vrdma;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnet3VrdmaImpl extends VirtualVmxnet3Impl implements VirtualVmxnet3Vrdma {
   private static final long serialVersionUID = 1L;
   /**
    * Stored exactly as given with no check of its value; it stays null until set through the full
    * constructor or the setter.
    */
   private String deviceProtocol;

   public VirtualVmxnet3VrdmaImpl() {
   }

   /**
    * Arguments are positional and several share a type, so swapping wakeOnLanEnabled,
    * uptCompatibilityEnabled and uptv2Enabled, or addressType, macAddress and externalId, compiles
    * without error yet fills the wrong fields; keep the order identical to VirtualVmxnet3Impl's
    * constructor.
    */
   public VirtualVmxnet3VrdmaImpl(int key, Description deviceInfo, VirtualDevice.BackingInfo backing, VirtualDevice.ConnectInfo connectable, VirtualDevice.BusSlotInfo slotInfo, Integer controllerKey, Integer unitNumber, Integer numaNode, String addressType, String macAddress, Boolean wakeOnLanEnabled, VirtualEthernetCard.ResourceAllocation resourceAllocation, String externalId, Boolean uptCompatibilityEnabled, Boolean uptv2Enabled, String deviceProtocol) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, addressType, macAddress, wakeOnLanEnabled, resourceAllocation, externalId, uptCompatibilityEnabled, uptv2Enabled);
      this.deviceProtocol = deviceProtocol;
   }

   @Override
   public String getDeviceProtocol() {
      return this.deviceProtocol;
   }

   @Override
   public void setDeviceProtocol(String deviceProtocol) {
      this.deviceProtocol = deviceProtocol;
   }

   @Override
   public String toString() {
      // 720 is only an initial capacity hint for the builder; it grows as needed, so the printed
      // text does not depend on it.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vm.device.VirtualVmxnet3Vrdma) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty array prints its header followed at once by "   ],".
      if (this.getDynamicProperty() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element sits on its own line, six spaces in, with a comma after every element but
         // the last; for three entries only indexes 0 and 1 get commas.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]").append(",\n");
      }

      // key is a primitive int and never prints as null: a key of 4000 gives "   key = 4000,".
      objString.append("   ").append("key = ");
      objString.append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null").append(",\n");
      } else {
         // Nested objects are rendered by their own toString and passed to StringUtil.indent with
         // false before the trailing comma.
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
      // Boxed Integer and String values are appended directly, so an unset unitNumber prints as "
      // unitNumber = null,".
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
      objString.append("   ").append("uptv2Enabled = ");
      // Now followed by ",\n" because deviceProtocol comes after it; leaving out that separator
      // would run both properties onto one line.
      objString.append(this.isUptv2Enabled()).append(",\n");
      objString.append("   ").append("deviceProtocol = ");
      // Last property, so no trailing comma; a null protocol prints as "null" through
      // StringBuilder before the closing brace.
      objString.append(this.getDeviceProtocol());
      objString.append("\n}");
      return objString.toString();
   }
}
