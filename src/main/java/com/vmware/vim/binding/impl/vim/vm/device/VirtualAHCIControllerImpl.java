/*
 * Holds an AHCI variant of a SATA controller device that adds no state of its own: each value goes
 * to the SATA controller parent and is read back through inherited getters. The full constructor
 * passes its ten arguments to the parent unchanged. toString turns those getters into a multi-line
 * text dump headed by the type tag. Each property goes on its own indented line, nested objects
 * and arrays are expanded, and null values print as the word null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualAHCIControllerImpl
   extends VirtualSATAControllerImpl
   implements VirtualAHCIController {

   /**
    * The serialization version is fixed at 1, so a serialized instance only deserializes against a
    * class with the same value; changing it breaks reading previously stored objects.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly runs the parent's no-argument constructor, so every property starts at whatever
    * default the parent gives it.
    */
   public VirtualAHCIControllerImpl() {
   }

   public VirtualAHCIControllerImpl(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      int busNumber,
      int[] device
   )
   {
      // Arguments are forwarded in the parent's declared order; because several share a type
      // (three Integers, two ints), a swap would still compile but assign the wrong property.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode,
         busNumber,
         device
      );
   }

   public String toString() {
      // The 480 is only a starting capacity to limit regrowth; StringBuilder enlarges itself if
      // the text runs longer.
      final StringBuilder objStr = new StringBuilder(480);
      objStr.append("(vim.vm.device.VirtualAHCIController) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objStr.append("null");
      } else {
         objStr.append("(vmodl.DynamicProperty) [\n");
         // The array is fetched again through the getter on every test and element access rather
         // than cached in a local.
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            // Each element is nested through StringUtil.indent with true, while single nested
            // objects below use false; a comma follows every element except the last.
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objStr.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      objStr.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      objStr.append("   ").append("numaNode = ").append(this.getNumaNode()).append(",\n");
      objStr.append("   ").append("busNumber = ").append(this.getBusNumber()).append(",\n");
      // A null array prints null; an empty array prints the tag and closing bracket only.
      objStr.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objStr.append("null");
      } else {
         // For a device array of {1, 2}, the loop yields "(INT) [", then "      1,", then "
         // 2", then "   ]" on separate lines.
         objStr.append("(INT) [\n");
         for (int i=0; i < this.getDevice().length; i++) {
            objStr.append("      ").append(this.getDevice()[i]);
            if (i < this.getDevice().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      // The last property ends with a newline and the closing brace instead of ",\n", so the dump
      // never has a trailing comma.
      objStr.append("\n}");
      return objStr.toString();
   }
}
