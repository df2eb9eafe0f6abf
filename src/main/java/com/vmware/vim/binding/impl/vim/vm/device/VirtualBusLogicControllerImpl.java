/*
 * Holds a BusLogic-type SCSI controller device, adding no fields to its SCSI controller parent.
 * The thirteen-argument constructor passes everything, including the SCSI-specific hot add/remove
 * flag, bus sharing mode and controller unit number, to the parent in order. toString reads the
 * values back through inherited getters and produces a multi-line, indented dump headed by the
 * type tag. Null nested objects and arrays print as null, arrays are expanded one element per
 * line, and the three SCSI values are appended directly as the closing lines.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualBusLogicControllerImpl
   extends VirtualSCSIControllerImpl
   implements VirtualBusLogicController {

   /**
    * The serialization version is fixed at 1; changing it breaks deserializing instances written
    * under the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly invokes the parent's no-argument constructor, so each property keeps the parent's
    * default.
    */
   public VirtualBusLogicControllerImpl() {
   }

   public VirtualBusLogicControllerImpl(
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
   )
   {
      // The first ten arguments match the generic controller fields and the last three are
      // SCSI-specific; their order must mirror the parent's constructor because several Integer
      // parameters could be swapped silently.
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
         device,
         hotAddRemove,
         sharedBus,
         scsiCtlrUnitNumber
      );
   }

   public String toString() {
      // 600 is only the initial buffer capacity; StringBuilder expands automatically for longer
      // output.
      final StringBuilder objStr = new StringBuilder(600);
      objStr.append("(vim.vm.device.VirtualBusLogicController) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objStr.append("null");
      } else {
         objStr.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            // Dynamic property elements go through StringUtil.indent with true and are separated
            // by commas, none after the last.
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
      objStr.append("   ").append("device = ");
      if (this.getDevice() == null) {
         objStr.append("null");
      } else {
         // Device keys are ints appended directly; {3} becomes "(INT) [", "      3", "   ]", and
         // an empty array gives just the tag and "   ]".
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
      objStr.append(",\n");
      // hotAddRemove is a Boolean argument, so if its getter yields null, StringBuilder appends
      // the text null rather than failing.
      objStr.append("   ").append("hotAddRemove = ").append(this.isHotAddRemove()).append(",\n");
      // The sharing mode is appended through its own string form, without a null check or
      // StringUtil.indent.
      objStr.append("   ").append("sharedBus = ").append(this.getSharedBus()).append(",\n");
      // As the last property, scsiCtlrUnitNumber gets no ",\n"; the line after closes the dump
      // with a newline and brace.
      objStr.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber());
      objStr.append("\n}");
      return objStr.toString();
   }
}
