/*
 * Provides the concrete device object for this sound card model. The full constructor forwards
 * key, description, backing, connection, slot, controller, unit and NUMA node values to
 * VirtualSoundCardImpl. toString reads them back through the inherited getters into a labelled
 * multi-line dump. No state is added besides the serialization constant. Nested objects go through
 * StringUtil.indent, while plain values are appended directly.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualEnsoniq1371;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualEnsoniq1371Impl
   extends VirtualSoundCardImpl
   implements VirtualEnsoniq1371 {
   public VirtualEnsoniq1371Impl() {
   }

   /**
    * Only key is primitive; the other seven values are references that may be null, and all are
    * passed to the superclass unchanged.
    */
   public
   VirtualEnsoniq1371Impl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode) {
      super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode);
   }

   /**
    * Pinned to 1 so Java serialization uses this value rather than one derived from the class
    * layout.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // 400 is a starting capacity for this shorter dump; the builder expands if needed.
      StringBuilder objString = new StringBuilder(400);

      objString.append("(vim.vm.device.VirtualEnsoniq1371) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamic property array prints as null when absent; otherwise it prints one indented
      // entry per line, with a comma after all but the last, so three entries give commas after
      // indexes 0 and 1.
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
      objString.append(getControllerKey());
      objString.append(",\n");

      objString.append("   ");
      objString.append("unitNumber = ");
      objString.append(getUnitNumber());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaNode = ");
      objString.append(getNumaNode());
      // numaNode is the final property, so no comma follows it; the dump closes with a newline and
      // a brace.
      objString.append(("\n" + "}"));
      return objString.toString();
   }
}
