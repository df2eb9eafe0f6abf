/*
 * Represents a paravirtual SCSI controller device as a data object. It adds no state of its own
 * and relies entirely on VirtualSCSIControllerImpl for storage and accessors. Its only own
 * behavior is toString, which reads every inherited field through its getter and prints the fields
 * in a fixed order under this type's label. Composite values are nested, and the device array is
 * listed one number per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParaVirtualSCSIControllerImpl extends VirtualSCSIControllerImpl implements ParaVirtualSCSIController
{
   private static final long serialVersionUID = 1L;
   
   public ParaVirtualSCSIControllerImpl()
   {
   }
   
   /**
    * Forwards all thirteen arguments unchanged and in the same order to the superclass
    * constructor. This class keeps nothing extra, so the argument order must match the superclass
    * signature.
    */
   public ParaVirtualSCSIControllerImpl(final int   key, final Description   deviceInfo, final VirtualDevice.BackingInfo   backing, final VirtualDevice.ConnectInfo   connectable, final VirtualDevice.BusSlotInfo   slotInfo, final Integer   controllerKey, final Integer   unitNumber, final Integer   numaNode, final int   busNumber, final int[]   device, final Boolean   hotAddRemove, final VirtualSCSIController.Sharing   sharedBus, final Integer   scsiCtlrUnitNumber)
   {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber, numaNode, busNumber, device, hotAddRemove, sharedBus, scsiCtlrUnitNumber);
   }
   
   @Override
   public String toString() {
      // The capacity of 600 is a starting size for the longer field list, and the builder grows
      // past it as needed.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.ParaVirtualSCSIController) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");  
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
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
         // Composite values go through StringUtil.indent with the flag false. The device array
         // entries below are appended with no indent at all.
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
      // Boxed integers such as controllerKey, unitNumber and numaNode print as null when unset.
      // key and busNumber come from primitive getters and always print a number.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");  
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");  
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");  
      objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");  
      objString.append("   ").append("device = ");
      if (getDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(INT) [\n");
         // Device keys are ints appended directly, without indent, with a comma after each but the
         // last. For example, [3, 7] prints "3," and then "7" on separate lines.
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
      // This is the last field, so there is no trailing comma before the closing brace.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");       
      objString.append("}");
      return objString.toString();
   }
}
