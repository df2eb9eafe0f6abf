/*
 * Holds the option set for this network adapter kind and renders it as readable text. No fields
 * are added here: the constructor forwards every argument to VirtualVmxnetOptionImpl, which keeps
 * the state. The only behaviour is toString, which reads each inherited property back through its
 * getter and lays it out as an indented block. Because the getters are the only source, a property
 * added to the parent shows up in the text only if a matching append is added here.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet2Option;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnet2OptionImpl extends VirtualVmxnetOptionImpl implements VirtualVmxnet2Option {
   /**
    * Java serialization compares this value when reading a stream; changing it makes streams
    * already written for this class unreadable.
    */
   private static final long serialVersionUID = 1L;

   public VirtualVmxnet2OptionImpl() {
   }

   /**
    * All seventeen arguments go to the parent in the same order and nothing is stored here. An
    * argument out of place would land silently in a wrong inherited field of the same type:
    * supportedOUI and macType are both ChoiceOption, and autoAssignController, wakeOnLanEnabled
    * and uptCompatibilityEnabled are all BoolOption.
    */
   public VirtualVmxnet2OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, VirtualDeviceOption.BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, Boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported, uptCompatibilityEnabled);
   }

   @Override
   public String toString() {
      // 760 is only the starting capacity; StringBuilder grows past it when long nested values are
      // appended, so it affects speed, not the text produced.
      StringBuilder objString = new StringBuilder(760);
      // Every property after this header ends with ",\n" except the last, uptCompatibilityEnabled,
      // so the block closes with "\n}"; keep that rule when adding or reordering properties.
      objString.append("(vim.vm.device.VirtualVmxnet2Option) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null, but an empty array still prints its brackets: with
      // zero entries the header line is followed at once by "   ],".
      if (this.getDynamicProperty() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each element goes on its own line, six spaces in, with a trailing comma unless it is
         // the last; for three entries, indexes 0 and 1 get commas and index 2 does not. The "" +
         // concatenation turns a null element into "null" before StringUtil.indent sees it.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]").append(",\n");
      }

      objString.append("   ").append("type = ");
      objString.append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null").append(",\n");
      } else {
         // Single nested objects get no six-space prefix and are passed to StringUtil.indent with
         // false, where array elements use true.
         objString.append(StringUtil.indent("" + this.getConnectOption(), false)).append(",\n");
      }

      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(), false)).append(",\n");
      }

      objString.append("   ").append("controllerType = ");
      // Plain values such as TypeName and boxed numbers are appended directly; StringBuilder
      // writes a null reference as "null", so no explicit check is needed.
      objString.append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getAutoAssignController(), false)).append(",\n");
      }

      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");

         for(int i = 0; i < this.getBackingOption().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]").append(",\n");
      }

      objString.append("   ").append("defaultBackingOptionIndex = ");
      objString.append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null").append(",\n");
      } else {
         // Licensing limits are strings appended as they are, without StringUtil.indent, so each
         // entry's own text is written unchanged after the six-space prefix.
         objString.append("(PROPPATH) [\n");

         for(int i = 0; i < this.getLicensingLimit().length; ++i) {
            objString.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]").append(",\n");
      }

      objString.append("   ").append("deprecated = ");
      objString.append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ");
      objString.append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ");
      objString.append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("supportedOUI = ");
      if (this.getSupportedOUI() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getSupportedOUI(), false)).append(",\n");
      }

      objString.append("   ").append("macType = ");
      if (this.getMacType() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getMacType(), false)).append(",\n");
      }

      objString.append("   ").append("wakeOnLanEnabled = ");
      if (this.getWakeOnLanEnabled() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getWakeOnLanEnabled(), false)).append(",\n");
      }

      objString.append("   ").append("vmDirectPathGen2Supported = ");
      objString.append(this.isVmDirectPathGen2Supported()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      if (this.getUptCompatibilityEnabled() == null) {
         // Last property: neither branch appends a comma, matching the closing brace that follows.
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUptCompatibilityEnabled(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
