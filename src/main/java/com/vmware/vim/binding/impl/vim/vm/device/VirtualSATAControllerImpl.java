/*
 * Represents a SATA controller device and prints it as text. It stores nothing itself: the full
 * constructor hands all ten values to VirtualControllerImpl. toString reads those values back
 * through inherited getters, after dynamicType and dynamicProperty, in constructor order. Non-null
 * object values pass through StringUtil.indent, arrays are bracketed with one element per line,
 * and numbers are appended directly.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualSATAController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSATAControllerImpl extends VirtualControllerImpl implements VirtualSATAController
{
   private static final long serialVersionUID = 1L;

   public VirtualSATAControllerImpl()
   {
   }

   /**
    * key and busNumber are primitive int and cannot be null, whereas controllerKey, unitNumber and
    * numaNode are Integer and may be. Three Integers and two ints sit side by side, so a
    * misordered forward to super would compile unnoticed.
    */
   public VirtualSATAControllerImpl(
      final int key,
      final Description deviceInfo,
      final BackingInfo backing,
      final ConnectInfo connectable,
      final BusSlotInfo slotInfo,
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


   public String toString()
   {
      // 480 is only an initial capacity; the builder expands for larger device arrays or nested
      // text.
      final StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.vm.device.VirtualSATAController) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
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
      // Integer values are appended without a null check, since StringBuilder writes "null" for a
      // null reference.
      objString.append("   ").append("controllerKey = ")
         .append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ")
         .append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ")
         .append(getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ")
         .append(getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // device holds plain ints appended without indentation. For {100, 101} the block is
         // "(INT) [\n      100,\n      101\n   ]".
         objString.append("(INT) [\n");
         {
            for (int i = 0; i < getDevice().length; i++) {
               objString.append("      ")
                  .append(getDevice()[i]);
               if (i < getDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      // device is the last field, so the block ends with "\n}" and no trailing comma.
      objString.append("\n}");
      return objString.toString();
   }
}
