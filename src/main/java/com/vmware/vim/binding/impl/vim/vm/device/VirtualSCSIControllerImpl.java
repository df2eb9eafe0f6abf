/*
 * Represents a SCSI controller device. The shared controller values go to VirtualControllerImpl,
 * while three SCSI-specific values are kept here: the hotAddRemove flag, the sharedBus Sharing
 * value and scsiCtlrUnitNumber. All three are object types, so each may be null. toString prints
 * the inherited fields first and then these three, in constructor order.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSCSIControllerImpl extends VirtualControllerImpl implements VirtualSCSIController
{
   private static final long serialVersionUID = 1L;
   /**
    * Boxed Boolean, so it has three states: true, false, or null when never set.
    */
   private Boolean hotAddRemove;
   private Sharing sharedBus;
   /**
    * Boxed Integer; null when the no-arg constructor was used and no setter has run since.
    */
   private Integer scsiCtlrUnitNumber;

   public VirtualSCSIControllerImpl()
   {
   }

   /**
    * The first ten arguments are forwarded in the superclass's order. The three SCSI values are
    * assigned only after super returns, because Java requires the super call first.
    */
   public VirtualSCSIControllerImpl(
      final int key,
      final Description deviceInfo,
      final BackingInfo backing,
      final ConnectInfo connectable,
      final BusSlotInfo slotInfo,
      final Integer controllerKey,
      final Integer unitNumber,
      final Integer numaNode,
      final int busNumber,
      final int[] device,
      final Boolean hotAddRemove,
      final Sharing sharedBus,
      final Integer scsiCtlrUnitNumber)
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
      this.hotAddRemove = hotAddRemove;
      this.sharedBus = sharedBus;
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   @Override
   public Boolean isHotAddRemove() {
      return this.hotAddRemove;
   }

   @Override
   public Boolean getHotAddRemove() {
      return this.hotAddRemove;
   }

   @Override
   public void setHotAddRemove(final Boolean hotAddRemove) {
      this.hotAddRemove = hotAddRemove;
   }

   /**
    * Returns the stored Sharing reference as is, which may be null.
    */
   @Override
   public Sharing getSharedBus() {
      return this.sharedBus;
   }

   @Override
   public void setSharedBus(final Sharing sharedBus) {
      this.sharedBus = sharedBus;
   }

   @Override
   public Integer getScsiCtlrUnitNumber() {
      return this.scsiCtlrUnitNumber;
   }

   @Override
   public void setScsiCtlrUnitNumber(final Integer scsiCtlrUnitNumber) {
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   public String toString()
   {
      // 600 is an initial capacity; the builder grows past it for long device arrays or nested
      // values.
      final StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualSCSIController) {\n");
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
      objString.append(",\n");
      // No null check is made here. A null hotAddRemove prints "null", which is distinct from
      // "false".
      objString.append("   ").append("hotAddRemove = ")
         .append(isHotAddRemove()).append(",\n");
      // sharedBus is appended through its own toString without StringUtil.indent, unlike the
      // nested object fields above.
      objString.append("   ").append("sharedBus = ")
         .append(getSharedBus()).append(",\n");
      // scsiCtlrUnitNumber is the final field, so it gets no trailing comma; a null Integer prints
      // "null".
      objString.append("   ").append("scsiCtlrUnitNumber = ")
         .append(getScsiCtlrUnitNumber());
      objString.append("\n}");
      return objString.toString();
   }
}
