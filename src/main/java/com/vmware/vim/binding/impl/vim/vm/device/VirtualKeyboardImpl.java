/*
 * Keyboard device with no properties of its own: the full constructor forwards all eight device
 * values to the superclass, and toString reads them back through inherited getters and renders
 * them as an indented, brace-wrapped block headed by the keyboard type name. The no-argument
 * constructor sets nothing itself.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboard;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualKeyboardImpl
   extends VirtualDeviceImpl
   implements VirtualKeyboard
{


   /**
    *
    * default constructor
    */
   public VirtualKeyboardImpl() {
   }


   /**
    *
    * constructor setting all properties
    */
   public VirtualKeyboardImpl(
      final int key,
      final Description deviceInfo,
      final VirtualDevice.BackingInfo backing,
      final VirtualDevice.ConnectInfo connectable,
      final VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode)
   {
      // The order must match the superclass parameter list; controllerKey, unitNumber and numaNode
      // are all Integer, so swapping two of them still compiles.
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
    * Version identifier for Java serialization; altering it breaks deserialization of instances
    * written earlier.
    */
   private static final long serialVersionUID = 1L;




   /**
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // This is only a starting capacity; the builder grows past 400 characters when nested
      // objects produce long text.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualKeyboard) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Array elements go one per line with a comma after all but the last, and each
            // element's text passes through StringUtil.indent before it is appended.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      // Each nested object prints null when absent; otherwise its own toString output goes through
      // StringUtil.indent.
      if (getDeviceInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (getBacking() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (getConnectable() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (getSlotInfo() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getSlotInfo(), false));
      }
      objString.append(",\n");
      // The constructor takes these values as Integer, so they may be null, and append writes a
      // null reference as null without an explicit branch.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      // numaNode is the last entry, so it gets no trailing comma before the closing brace.
      objString.append("   ").append("numaNode = ").append(getNumaNode());
      objString.append("\n}");
      return objString.toString();
   }


}
