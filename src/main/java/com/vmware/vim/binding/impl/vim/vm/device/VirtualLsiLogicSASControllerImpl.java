/*
 * Implements VirtualLsiLogicSASController as a subclass of VirtualSCSIControllerImpl that adds no
 * fields: the argument constructor hands every device and controller value to the superclass, and
 * toString reads them back through inherited getters. The text starts with a type header, lists
 * one field per line in a fixed order with null shown as the word null, and passes nested objects
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualLsiLogicSASControllerImpl extends VirtualSCSIControllerImpl
      implements VirtualLsiLogicSASController {

   /**
    * Fixed serial version so serialized forms stay readable after recompilation.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the superclass's no-argument constructor.
    */
   public VirtualLsiLogicSASControllerImpl() {
   }

   public VirtualLsiLogicSASControllerImpl(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber,
         Integer numaNode,
         int busNumber,
         int[] device,
         Boolean hotAddRemove,
         VirtualSCSIController.Sharing sharedBus,
         Integer scsiCtlrUnitNumber
   ) {
      // Passes the arguments on in their declared order; since nothing is stored here, that order
      // must match the superclass constructor exactly.
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, busNumber, device, hotAddRemove,
            sharedBus, scsiCtlrUnitNumber
      );
   }

   @Override
   public String toString() {
      // 600 is a starting capacity only, lower than the 920 the option classes use for their
      // longer field lists; exceeding it just grows the builder.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualLsiLogicSASController) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property goes on its own line after six spaces, with a comma after all but
         // the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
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
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // The device entries print under an INT tag, one per line; ints cannot be null, so only
         // the array itself needs the null check.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hotAddRemove = ").append(isHotAddRemove()).append(",\n");
      objString.append("   ").append("sharedBus = ").append(getSharedBus()).append(",\n");
      // Ends with a newline rather than a comma, so the closing brace has no separator before it.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
