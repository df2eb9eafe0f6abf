/*
 * A data holder for a PS/2 controller device that adds no state of its own. Both constructors only
 * defer to the controller superclass. toString lists the inherited properties in a fixed order as
 * an indented text block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualPS2Controller;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Module vim.vm.device
 */
public class VirtualPS2ControllerImpl extends VirtualControllerImpl
      implements VirtualPS2Controller {

   /**
    * Fixed at 1 so serialized instances stay compatible; changing it makes Java reject instances
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the superclass no-argument constructor.
    */
   public VirtualPS2ControllerImpl() {
   }

   /**
    * Arguments pass unchanged to the superclass in this order. key and busNumber are primitives
    * and always hold a number, while controllerKey, unitNumber and numaNode are wrappers and may
    * be null.
    */
   public VirtualPS2ControllerImpl(
         int key,
         Description deviceInfo,
         BackingInfo backing,
         ConnectInfo connectable,
         BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode,
         int busNumber,
         int[] device) {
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
            device);
   }

   @Override
   public String toString() {
      // 480 is just the starting capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.device.VirtualPS2Controller) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (null == this.getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i],
                        true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // key is a primitive int, so it always prints as a number and needs no null check.
      objString.append("   ").append("key = ").append(this.getKey())
            .append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (null == this.getDeviceInfo()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (null == this.getBacking()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (null == this.getConnectable()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (null == this.getSlotInfo()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      // A null Integer here prints as "null" through StringBuilder rather than throwing.
      objString.append("   ").append("controllerKey = ")
            .append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ")
            .append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ")
            .append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ")
            .append(this.getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (null == this.getDevice()) {
         objString.append("null");
      } else {
         // Device numbers are raw ints, so they are appended directly under an "(INT)" header. Two
         // entries, 5 and 7, give "      5," and "      7".
         objString.append("(INT) [\n");
         for (int i = 0; i < this.getDevice().length; i++) {
            objString.append("      ").append(this.getDevice()[i]);
            if (i < (this.getDevice().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // device is the last property, so the block closes here with no comma after it.
      objString.append("\n}");
      return objString.toString();
   }

}
