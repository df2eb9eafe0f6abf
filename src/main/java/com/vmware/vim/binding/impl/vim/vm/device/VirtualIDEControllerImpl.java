/*
 * Represents a virtual IDE controller device. It adds nothing of its own beyond forwarding ten
 * construction values to the controller superclass and rendering them in toString. The text form
 * covers the common device fields, then busNumber and the int array of device keys, which is
 * printed as a plain list.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualIDEControllerImpl
   extends VirtualControllerImpl
   implements VirtualIDEController
{

   /**
    * Kept at 1L; changing it breaks deserialization of instances written with the current value.
    */
   private static final long serialVersionUID = 1L;

   public
   VirtualIDEControllerImpl() {
      super();
   }

   /**
    * busNumber is a primitive int and is always present. device is an int array that may be null;
    * all ten arguments go to the superclass in declaration order.
    */
   public
   VirtualIDEControllerImpl(
      final int key,
      final Description deviceInfo,
      final VirtualDevice.BackingInfo backing,
      final VirtualDevice.ConnectInfo connectable,
      final VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode,
      final int busNumber,
      final int[] device)
   {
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
   public
   String toString() {
      // 480 is a starting capacity only; longer text grows the builder.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.device.VirtualIDEController) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ")
            .append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getSlotInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerKey = ")
            .append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ")
            .append(getUnitNumber()).append(",\n");
      // Unlike in the sound card, numaNode is followed by a comma here, because busNumber and
      // device still follow.
      objString.append("   ").append("numaNode = ")
            .append(getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ")
            .append(getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // Device entries are ints and are appended directly with no indent call. For the array
         // {3000, 3001}, the output is the header, each key on an indented line with a comma after
         // 3000, then the closing bracket.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ");
            objString.append(getDevice()[i]);
            if (i < (getDevice().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A lone newline follows the device field instead of a comma, since it is the last one
      // printed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
