/*
 * A data holder for the option settings of a PS/2 controller type, adding two IntOption limits to
 * those inherited from the controller option superclass: numKeyboards and numPointingDevices. The
 * full constructor passes fourteen values to the superclass, including the devices limit and the
 * supportedDevice type list, and then stores the two limits. Getters and setters read and replace
 * the two fields directly with no checks, so either may be null. toString renders all properties
 * as an indented text block in a fixed order and closes it after numPointingDevices.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPS2ControllerOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Module vim.vm.device
 */
public class VirtualPS2ControllerOptionImpl
      extends VirtualControllerOptionImpl implements VirtualPS2ControllerOption {

   /**
    * Fixed at 1 so serialized instances stay readable; changing it makes Java reject instances
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Holds the keyboard-count option; null until set by the full constructor or setNumKeyboards.
    */
   private IntOption numKeyboards;
   /**
    * Holds the pointing-device-count option; null until set by the full constructor or
    * setNumPointingDevices.
    */
   private IntOption numPointingDevices;

   /**
    * Leaves numKeyboards and numPointingDevices null.
    */
   public VirtualPS2ControllerOptionImpl() {
   }

   /**
    * Parameters must stay in this order. The last three are all IntOption (devices, numKeyboards,
    * numPointingDevices), so swapping them would compile but store the limits under the wrong
    * names.
    */
   public VirtualPS2ControllerOptionImpl(
         TypeName type,
         ConnectOption connectOption,
         BusSlotOption busSlotOption,
         TypeName controllerType,
         BoolOption autoAssignController,
         BackingOption[] backingOption,
         Integer defaultBackingOptionIndex,
         String[] licensingLimit,
         boolean deprecated,
         boolean plugAndPlay,
         Boolean hotRemoveSupported,
         Boolean numaSupported,
         IntOption devices,
         TypeName[] supportedDevice,
         IntOption numKeyboards,
         IntOption numPointingDevices) {
      // The superclass call must come first in Java; only the last two arguments are kept in this
      // class's own fields.
      super(
            type,
            connectOption,
            busSlotOption,
            controllerType,
            autoAssignController,
            backingOption,
            defaultBackingOptionIndex,
            licensingLimit,
            deprecated,
            plugAndPlay,
            hotRemoveSupported,
            numaSupported,
            devices,
            supportedDevice);
      // The references are stored as given, so the caller and this object share the same IntOption
      // instances.
      this.numKeyboards = numKeyboards;
      this.numPointingDevices = numPointingDevices;
   }

   @Override
   public IntOption getNumKeyboards() {
      return this.numKeyboards;
   }

   @Override
   public void setNumKeyboards(IntOption numKeyboards) {
      this.numKeyboards = numKeyboards;
   }

   @Override
   public IntOption getNumPointingDevices() {
      return this.numPointingDevices;
   }

   @Override
   public void setNumPointingDevices(IntOption numPointingDevices) {
      this.numPointingDevices = numPointingDevices;
   }

   @Override
   public String toString() {
      // 720 is only an initial capacity hint; longer output still fits because the builder grows.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vm.device.VirtualPS2ControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (null == this.getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i],
                        true));
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(this.getType())
            .append(",\n");
      objString.append("   ").append("connectOption = ");
      if (null == this.getConnectOption()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (null == this.getBusSlotOption()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ")
            .append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (null == this.getAutoAssignController()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (null == this.getBackingOption()) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ").append(
                  StringUtil.indent("" + this.getBackingOption()[i],
                        true));
            if (i < (this.getBackingOption().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ")
            .append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (null == this.getLicensingLimit()) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ")
                  .append(this.getLicensingLimit()[i]);
            if (i < (this.getLicensingLimit().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ")
            .append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ")
            .append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ")
            .append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ")
            .append(this.isNumaSupported()).append(",\n");
      // devices comes from the superclass. Like the other single nested options, it prints "null"
      // or its own text passed through StringUtil.indent with flag false.
      objString.append("   ").append("devices = ");
      if (null == this.getDevices()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (null == this.getSupportedDevice()) {
         objString.append("null");
      } else {
         // Supported device type names are appended raw under a "(TYPENAME)" header, with a comma
         // only between entries; an empty array gives just the header and "   ]".
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < this.getSupportedDevice().length; i++) {
            objString.append("      ")
                  .append(this.getSupportedDevice()[i]);
            if (i < (this.getSupportedDevice().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two fields declared in this class are printed after all inherited ones, following the
      // same null check and indent pattern.
      objString.append("   ").append("numKeyboards = ");
      if (null == this.getNumKeyboards()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getNumKeyboards(), false));
      }
      objString.append(",\n");
      // This is the last property, so it is followed by "\n}" below instead of the ",\n" separator
      // used between earlier properties.
      objString.append("   ").append("numPointingDevices = ");
      if (null == this.getNumPointingDevices()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getNumPointingDevices(), false));
      }
      // Closes the block. A property added after numPointingDevices needs a ",\n" inserted before
      // its own line and must move this closing after it.
      objString.append("\n}");
      return objString.toString();
   }

}
