/*
 * Option descriptor that extends the Vmxnet3 option set with one more field, deviceProtocol, while
 * every other option value is stored by the VirtualVmxnet3OptionImpl superclass. The full
 * constructor forwards eighteen arguments, in order, to that superclass and keeps only the
 * nineteenth itself; the no-argument constructor leaves deviceProtocol null. toString reads every
 * value back through the public getters rather than the fields, so an overriding getter changes
 * what is printed, and it lays the values out one per line inside a labelled, brace-delimited
 * block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualVmxnet3VrdmaOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualVmxnet3VrdmaOptionImpl
   extends VirtualVmxnet3OptionImpl
   implements VirtualVmxnet3VrdmaOption
{
   private static final long serialVersionUID = 1L;

   /**
    * The only state this class adds to its parent. It stays null until the full constructor or
    * setDeviceProtocol assigns it, and toString prints it as null in that case.
    */
   private ChoiceOption deviceProtocol;

   /**
    * Default constructor.
    *
    */
   public VirtualVmxnet3VrdmaOptionImpl() {
   }

   /**
    * Arguments must follow the parent constructor's order exactly. Several neighbours share a
    * type: supportedOUI and macType are both ChoiceOption, and uptCompatibilityEnabled and
    * uptv2Enabled are both BoolOption. A swap therefore still compiles but stores values under the
    * wrong property.
    */
   public VirtualVmxnet3VrdmaOptionImpl(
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
      boolean hotRemoveSupported,
      Boolean numaSupported,
      ChoiceOption supportedOUI,
      ChoiceOption macType,
      BoolOption wakeOnLanEnabled,
      boolean vmDirectPathGen2Supported,
      BoolOption uptCompatibilityEnabled,
      BoolOption uptv2Enabled,
      ChoiceOption deviceProtocol)
   {
      // Java requires the super call to come before any other statement, so the parent's fields
      // are set first. deviceProtocol is then assigned without validation, and null is accepted.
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
         supportedOUI,
         macType,
         wakeOnLanEnabled,
         vmDirectPathGen2Supported,
         uptCompatibilityEnabled,
         uptv2Enabled
      );

      this.deviceProtocol = deviceProtocol;
   }

   @Override
   public ChoiceOption getDeviceProtocol()
   {
      // Returns the stored reference itself, not a copy.
      return this.deviceProtocol;
   }

   @Override
   public void setDeviceProtocol(ChoiceOption deviceProtocol)
   {
      // The argument is not checked. Passing null clears the option, which toString then prints as
      // null.
      this.deviceProtocol = deviceProtocol;
   }

   @Override
   public String toString()
   {
      // 840 is only the starting capacity. The builder grows on its own when the text is longer,
      // so the value affects allocation, not output.
      StringBuilder objString = new StringBuilder(840);
      objString.append("(vim.vm.device.VirtualVmxnet3VrdmaOption) {\n");
      // Each property line is indented three spaces and ends with a comma and newline. The last
      // property is the exception and is followed directly by the closing brace.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each array element goes on its own line, six spaces in, with a comma after every
         // element but the last. For a length of 3, indexes 0 and 1 get a comma and index 2 does
         // not. An empty array yields only the opening line and the closing bracket, and a null
         // array prints null.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(
                StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true
                )
            );
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         // Single nested values are passed to StringUtil.indent with false, whereas array elements
         // above pass true. Keep the flag that matches the kind of value when adding a property.
         objString.append(
            StringUtil.indent(
               "" + this.getConnectOption(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getBusSlotOption(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "controllerType = "
      ).append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getAutoAssignController(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; ++i) {
            objString.append("      ").append(
                StringUtil.indent(
                    "" + this.getBackingOption()[i], true
                )
            );
            if (i < this.getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Scalar values are appended directly with no null check. StringBuilder writes a null
      // reference as the text null.
      objString.append("   ").append(
         "defaultBackingOptionIndex = "
      ).append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing limits are plain strings, so they are appended as they are, without
         // StringUtil.indent. The PROPPATH label is written verbatim, and a null entry prints as
         // null.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; ++i) {
            objString.append("      ").append(
               this.getLicensingLimit()[i]
            );
            if (i < this.getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append(
         "hotRemoveSupported = "
      ).append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append(
         "numaSupported = "
      ).append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("supportedOUI = ");
      if (this.getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getSupportedOUI(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("macType = ");
      if (this.getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getMacType(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ");
      if (this.getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getWakeOnLanEnabled(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append(
         "vmDirectPathGen2Supported = "
      ).append(this.isVmDirectPathGen2Supported()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      if (this.getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getUptCompatibilityEnabled(), false
            )
         );
      }
      objString.append(",\n");
      objString.append("   ").append("uptv2Enabled = ");
      if (this.getUptv2Enabled() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getUptv2Enabled(), false
            )
         );
      }
      objString.append(",\n");
      // deviceProtocol is printed last, so it is the only property without a trailing comma. A
      // property added after it needs the comma moved.
      objString.append("   ").append("deviceProtocol = ");
      if (this.getDeviceProtocol() == null) {
         objString.append("null");
      } else {
         objString.append(
            StringUtil.indent(
               "" + this.getDeviceProtocol(), false
            )
         );
      }
      objString.append("\n}");

      return objString.toString();
   }
}
