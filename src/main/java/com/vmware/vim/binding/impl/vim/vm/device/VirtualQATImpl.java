/*
 * Describes a virtual QAT device and a device backing that adds a deviceType string, and renders
 * both as indented text. VirtualQATImpl has no fields of its own: its eight-argument constructor
 * passes every value to VirtualDeviceImpl, and toString reads them back through inherited getters.
 * The nested DeviceBackingInfoImpl extends the inherited deviceName and useAutoDetect values with
 * deviceType. When such a backing is passed as the device's backing, the device's toString nests
 * the backing's own string output inside its block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.vm.device.VirtualQAT;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualQATImpl extends VirtualDeviceImpl implements
      VirtualQAT {
   /**
    * A fixed serialization identifier, so serialized instances stay readable while the class is
    * unchanged.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Device backing that adds a deviceType string to the inherited deviceName and useAutoDetect
    * values.
    */
   public static class DeviceBackingInfoImpl extends
         VirtualDeviceImpl.DeviceBackingInfoImpl implements
         VirtualQAT.DeviceBackingInfo {
      private static final long serialVersionUID = 1L;
      /**
       * Plain text that this class does not validate; it is null until it is set by the
       * three-argument constructor or by setDeviceType.
       */
      private String deviceType;
      public DeviceBackingInfoImpl() {
      }
      public DeviceBackingInfoImpl(
            String deviceName,
            Boolean useAutoDetect,
            String  deviceType
            ) {
         // deviceName and useAutoDetect go to the superclass first, as Java requires, before
         // deviceType is stored here.
         super(
               deviceName,
               useAutoDetect
               );
         this.deviceType = deviceType;
      }
      public String getDeviceType() {
         return deviceType;
      }
      public void setDeviceType(
            String  deviceType
            ) {
         this.deviceType = deviceType;
      }
      /**
       * Generates the canonical string representation of this object
       * @return A string representation of this object
       */
      public String toString() {
         // The starting capacity of 200 is a hint only; the builder grows for longer output.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vm.device.DeviceBackingInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // A comma is added after each entry except the last. With one property, no comma is
            // written at all.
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
         objString.append("   ").append("deviceName = ").append(getDeviceName()).append(",\n");
         // The value is appended without a null check, so an unset value prints as null rather
         // than failing.
         objString.append("   ").append("useAutoDetect = ").append(isUseAutoDetect()).append(",\n");
         // deviceType is printed last, so it takes a newline instead of a comma before the closing
         // brace.
         objString.append("   ").append("deviceType = ").append(getDeviceType()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }
   /**
    * Leaves every value to the superclass no-argument constructor; state is filled in afterwards
    * through setters.
    */
   public VirtualQATImpl() {
   }
   public VirtualQATImpl(
         int                      key,
         Description              deviceInfo,
         BackingInfo              backing,
         ConnectInfo              connectable,
         BusSlotInfo              slotInfo,
         Integer                  controllerKey,
         Integer                  unitNumber,
         Integer                  numaNode
         ) {
      // All eight arguments are forwarded in order; the device keeps nothing beyond what
      // VirtualDeviceImpl stores.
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
      // Prints dynamicType and dynamicProperty first, then the constructor values in parameter
      // order, one per line.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(vim.vm.device.VirtualQAT) {\n");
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
         // The backing renders itself, so a DeviceBackingInfoImpl appears here as a nested,
         // indented block that includes deviceType.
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
      // controllerKey, unitNumber and numaNode are appended without null checks; unset Integer
      // values print as null.
      objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(getNumaNode()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
