/*
 * Describes a virtual precision clock device together with a backing that holds a protocol string,
 * and renders both as indented text. VirtualPrecisionClockImpl stores nothing itself: its
 * eight-argument constructor passes every value to VirtualDeviceImpl, and toString reads them back
 * through inherited getters. The nested SystemClockBackingInfoImpl adds one protocol field to the
 * inherited backing info. A backing object such as this one reaches the device through the backing
 * constructor argument, and the device's toString prints it through that object's own toString.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualPrecisionClock;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPrecisionClockImpl extends
      VirtualDeviceImpl implements
      VirtualPrecisionClock {
   /**
    * A fixed value keeps the serialization identifier stable across recompiles of the unchanged
    * class.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Backing info whose only added state is the protocol string; it can be passed as the backing
    * argument of the outer device.
    */
   public static class SystemClockBackingInfoImpl extends
         VirtualDeviceImpl.BackingInfoImpl implements
         VirtualPrecisionClock.SystemClockBackingInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Free-form text with no validation in this class; it is null until it is set by the
       * constructor or by setProtocol.
       */
      private String  protocol;
      public SystemClockBackingInfoImpl() {
      }
      public SystemClockBackingInfoImpl(
         String  protocol
      ) {
         // The explicit no-argument superclass call leaves the inherited backing fields at their
         // defaults; only protocol is filled from the argument.
         super();
         this.protocol = protocol;
      }
      public String getProtocol() {
         return protocol;
      }
      public void setProtocol(
         String  protocol
      ) {
         this.protocol = protocol;
      }
      /**
       * Generates the canonical string representation of this object
       * @return A string representation of this object
       */
      public String toString() {
          // The starting capacity of 120 is a size hint only; longer output makes the builder
          // grow.
          StringBuilder objString = new StringBuilder(120);
          objString.append("(vim.vm.device.SystemClockBackingInfo) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          // A null dynamicProperty array prints as null, while an empty one prints an empty
          // bracketed block.
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          // protocol is appended directly, so a null value prints as null. It is the last field,
          // so a newline replaces the comma.
          objString.append("   ").append("protocol = ").append(getProtocol()).append("\n");
          objString.append("}");
          return objString.toString();
      }
   }
   public VirtualPrecisionClockImpl() {
   }
   public VirtualPrecisionClockImpl(
      int                      key,
      Description              deviceInfo,
      BackingInfo              backing,
      ConnectInfo              connectable,
      BusSlotInfo              slotInfo,
      Integer                  controllerKey,
      Integer                  unitNumber,
      Integer                  numaNode
   ) {
      // Each of the eight arguments is forwarded in order; the device keeps no extra fields beyond
      // what VirtualDeviceImpl stores.
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode
      );
   }
   /**
    * Generates the canonical string representation of this object
    * @return A string representation of this object
    */
   public String toString() {
       // The output lists dynamicType and dynamicProperty, then key and the remaining constructor
       // values in parameter order.
       StringBuilder objString = new StringBuilder(400);
       objString.append("(vim.vm.device.VirtualPrecisionClock) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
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
           // The backing object renders itself. A SystemClockBackingInfoImpl therefore appears
           // here as its own indented block that includes protocol.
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
       // controllerKey, unitNumber and numaNode are boxed Integer values in the constructor and
       // are appended without null checks, so unset values print as null.
       objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
       objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
       objString.append("   ").append("numaNode = ").append(getNumaNode()).append("\n");
       objString.append("}");
       return objString.toString();
   }
}
