/*
 * SCSI controller record that adds no state of its own: the full constructor forwards thirteen
 * device and SCSI values to the superclass, and toString prints them back through inherited
 * getters, starting with the generic device properties and then the bus number, attached device
 * keys, hot add/remove flag, sharing mode and controller unit number. Nested objects are indented
 * with StringUtil, and the int device array is listed one value per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualLsiLogicControllerImpl
   extends VirtualSCSIControllerImpl
   implements VirtualLsiLogicController
{


   /**
    *
    * default constructor
    */
   public VirtualLsiLogicControllerImpl() {
   }


   /**
    *
    * constructor setting all properties
    */
   public VirtualLsiLogicControllerImpl(
      final int key,
      final Description deviceInfo,
      final VirtualDevice.BackingInfo backing,
      final VirtualDevice.ConnectInfo connectable,
      final VirtualDevice.BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode,
      final int busNumber,
      final int[] device,
      final Boolean hotAddRemove,
      final VirtualSCSIController.Sharing sharedBus,
      final Integer scsiCtlrUnitNumber)
   {
      // The order is fixed: key and busNumber are both int, and controllerKey, unitNumber,
      // numaNode and scsiCtlrUnitNumber are all Integer, so any swap within those groups compiles
      // but misassigns values.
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
         scsiCtlrUnitNumber);
   }

   /**
    * Version identifier for Java serialization; changing it stops older serialized instances from
    * loading into this class.
    */
   private static final long serialVersionUID = 1L;




   /**
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // 600 sets the initial capacity only; the builder expands when the text is longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualLsiLogicController) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each dynamic property element goes on its own indented line, with a comma after
            // every element except the last.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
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
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
      objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         // The ints are appended as they are under the INT label, one per line with commas between
         // them, so the values 0 and 1 give "0," and then "1"; an empty array prints only the
         // bracket lines.
         objString.append("(INT) [\n");
         for (int i = 0; i < getDevice().length; i++) {
            objString.append("      ").append(getDevice()[i]);
            if (i < getDevice().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // hotAddRemove comes in as a Boolean and may be null, which prints as null.
      objString.append("   ").append("hotAddRemove = ").append(isHotAddRemove()).append(",\n");
      // sharedBus is written through its own string form, or as null when unset.
      objString.append("   ").append("sharedBus = ").append(getSharedBus()).append(",\n");
      // scsiCtlrUnitNumber is the final entry and is followed directly by the closing newline and
      // brace.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber());
      objString.append("\n}");
      return objString.toString();
   }


}
