/*
 * Describes the choices offered for this network adapter kind, extending VirtualVmxnetOptionImpl
 * with one more option, uptv2Enabled, held as a BoolOption. The constructor forwards seventeen
 * arguments to the parent and keeps the eighteenth here, and the getter and setter read and write
 * that single field. toString reads every inherited property through its getter and prints it,
 * with the new option last, as an indented text block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3Option;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnet3OptionImpl extends VirtualVmxnetOptionImpl implements VirtualVmxnet3Option {
   private static final long serialVersionUID = 1L;
   /**
    * A nested option object rather than a plain flag; it is null until supplied, and toString then
    * prints the word null.
    */
   private BoolOption uptv2Enabled;

   public VirtualVmxnet3OptionImpl() {
   }

   /**
    * hotRemoveSupported is a primitive boolean in this signature, so this constructor cannot pass
    * null for it to the parent. Arguments must match the parent's order exactly, because
    * neighbours share types: supportedOUI and macType are both ChoiceOption, and
    * autoAssignController, wakeOnLanEnabled and uptCompatibilityEnabled are all BoolOption.
    */
   public VirtualVmxnet3OptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption, VirtualDeviceOption.BusSlotOption busSlotOption, TypeName controllerType, BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOption, Integer defaultBackingOptionIndex, String[] licensingLimit, boolean deprecated, boolean plugAndPlay, boolean hotRemoveSupported, Boolean numaSupported, ChoiceOption supportedOUI, ChoiceOption macType, BoolOption wakeOnLanEnabled, Boolean vmDirectPathGen2Supported, BoolOption uptCompatibilityEnabled, BoolOption uptv2Enabled) {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, supportedOUI, macType, wakeOnLanEnabled, vmDirectPathGen2Supported, uptCompatibilityEnabled);
      this.uptv2Enabled = uptv2Enabled;
   }

   @Override
   public BoolOption getUptv2Enabled() {
      return this.uptv2Enabled;
   }

   @Override
   public void setUptv2Enabled(BoolOption uptv2Enabled) {
      this.uptv2Enabled = uptv2Enabled;
   }

   @Override
   public String toString() {
      // 800 is just the starting capacity; longer output makes the builder grow and does not
      // change the text.
      StringBuilder objString = new StringBuilder(800);
      // Every property line after this header ends with ",\n" except the last, uptv2Enabled, so
      // the closing "\n}" follows directly; adding a property means moving that rule.
      objString.append("(vim.vm.device.VirtualVmxnet3Option) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as the word null; an empty array still prints its brackets, giving the header
      // line followed immediately by "   ],".
      if (this.getDynamicProperty() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // One element per line, six spaces in, with a comma after all but the last: for two
         // entries only index 0 gets a comma. A null element becomes "null" through the "" +
         // concatenation.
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
      // controllerType and defaultBackingOptionIndex are appended directly; a null value prints as
      // "null" through StringBuilder.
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
         // Licensing limit strings skip StringUtil.indent and are written exactly as stored after
         // the six-space prefix.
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
      // Appended with no null check; StringBuilder prints a null value as "null".
      objString.append(this.isVmDirectPathGen2Supported()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      // Unlike in VirtualVmxnet2OptionImpl, uptCompatibilityEnabled is not the last property here,
      // so both branches end with ",\n".
      if (this.getUptCompatibilityEnabled() == null) {
         objString.append("null").append(",\n");
      } else {
         objString.append(StringUtil.indent("" + this.getUptCompatibilityEnabled(), false)).append(",\n");
      }

      // Final property: neither branch adds a comma, so the block ends cleanly at "\n}".
      objString.append("   ").append("uptv2Enabled = ");
      if (this.getUptv2Enabled() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getUptv2Enabled(), false));
      }

      objString.append("\n}");
      return objString.toString();
   }
}
