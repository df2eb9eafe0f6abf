/*
 * Holds the option data for a virtual controller: everything the parent VirtualDeviceOptionImpl
 * carries, plus an IntOption for devices and an array of TypeName values for supportedDevice. The
 * full constructor passes the twelve inherited values to the parent constructor and keeps the last
 * two itself. The no-argument constructor leaves every field unset so that setters can fill them
 * later. toString reads each inherited and own field through its getter and renders them all in
 * one labelled, brace-delimited block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualControllerOptionImpl extends VirtualDeviceOptionImpl implements VirtualControllerOption {
   /**
    * Fixed serialization version id; changing it makes forms serialized under the old id
    * unreadable.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Null until set; toString then prints the literal text null for it.
    */
   private IntOption devices;

   /**
    * The constructor and the setter store the caller's array reference without copying it, so
    * later changes to that array by the caller show up here.
    */
   private TypeName[] supportedDevice;

   public VirtualControllerOptionImpl() {
   }

   /**
    * Arguments are positional and go to super in the same order. hotRemoveSupported and
    * numaSupported are both Boolean, so swapping them still compiles but mixes the values up.
    * deprecated and plugAndPlay are primitive and can never be null.
    */
   public VirtualControllerOptionImpl(
         TypeName type,
         VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported,
         Boolean numaSupported,
         IntOption devices,
         TypeName[] supportedDevice) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported);
      this.devices = devices;
      this.supportedDevice = supportedDevice;
   }

   public IntOption getDevices() {
      return this.devices;
   }

   public void setDevices(IntOption devices) {
      this.devices = devices;
   }

   public TypeName[] getSupportedDevice() {
      return this.supportedDevice;
   }

   public void setSupportedDevice(TypeName[] supportedDevice) {
      this.supportedDevice = supportedDevice;
   }

   @Override
   public String toString() {
      // 160 is only the starting capacity; the builder grows as fields are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints its header followed directly by
      // the closing bracket, so the two cases stay distinguishable.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is followed by a comma except the last. With two entries, i = 0 passes 0 <
         // 1 and gets a comma, and i = 1 fails 1 < 1 and gets only the newline.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + element form turns a null element into the text null instead of throwing.
            // Array elements pass true to indent, while single nested values below pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ");
      if (getControllerType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getControllerType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(VirtualDeviceOption.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Integer is appended directly with no null check, because StringBuilder.append prints a
      // null reference as null.
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensingLimit()[i], true));
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(isDeprecated());
      objString.append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay());
      objString.append(",\n");
      // Both Boolean fields may be null and then print as null, unlike the primitive deprecated
      // and plugAndPlay above.
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      objString.append(",\n");
      // The class's own fields come after all inherited ones, so the printed order follows the
      // constructor's argument order.
      objString.append("   ").append("devices = ");
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(TypeName) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSupportedDevice()[i], true));
            if (i < getSupportedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field is followed by no comma, only a newline and the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
