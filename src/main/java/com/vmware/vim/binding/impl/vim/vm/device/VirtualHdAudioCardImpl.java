/*
 * Represents a virtual HD audio sound device. It adds nothing to its sound-card superclass beyond
 * a fixed serialVersionUID, a constructor that forwards the eight device values, and a toString.
 * toString lists the device's key, info, backing, connection, slot and placement values in a
 * brace-delimited block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualHdAudioCardImpl
   extends VirtualSoundCardImpl
   implements VirtualHdAudioCard
{

   /**
    * Held at 1L so previously serialized instances stay readable; changing it makes
    * deserialization of older data fail.
    */
   private static final long serialVersionUID = 1L;

   public
   VirtualHdAudioCardImpl() {
      super();
   }

   /**
    * key is a primitive int and always has a value. controllerKey, unitNumber and numaNode are
    * Integers and may be null; all eight are handed to the superclass unchanged.
    */
   public
   VirtualHdAudioCardImpl(
      final int key,
      final Description deviceInfo,
      final VirtualDevice.BackingInfo backing,
      final VirtualDevice.ConnectInfo connectable,
      final VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode)
   {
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

   @Override
   public
   String toString() {
      // A starting capacity of 400; longer output just grows the builder.
      final StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualHdAudioCard) {\n");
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
      // key prints as a plain number, since it is a primitive.
      objString.append("   ").append("key = ")
            .append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         // Nested description text is indented with the false flag, as are the other single child
         // objects below.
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
      // A null controllerKey or unitNumber prints as null rather than being skipped.
      objString.append("   ").append("controllerKey = ")
            .append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ")
            .append(getUnitNumber()).append(",\n");
      // numaNode is the final field, so it ends with a newline and no comma.
      objString.append("   ").append("numaNode = ")
            .append(getNumaNode()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
