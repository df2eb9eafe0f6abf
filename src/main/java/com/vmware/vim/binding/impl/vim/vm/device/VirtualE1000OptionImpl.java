/*
 * Supplies the concrete option descriptor for this Ethernet card model. Both constructors hand
 * everything to VirtualEthernetCardOptionImpl, and the class's one method of its own, toString,
 * reads every property back through the inherited getters and renders it as an indented,
 * multi-line dump. Values come in through the constructor, are stored by the superclass, and go
 * out only through those getters, so this class adds no state beyond its serialization constant.
 * Nested values and array elements are turned into text by their own toString and passed through
 * StringUtil.indent, so printing an option also prints everything it holds.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000Option;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualE1000OptionImpl
   extends VirtualEthernetCardOptionImpl
   implements VirtualE1000Option {
   public VirtualE1000OptionImpl() {
   }

   /**
    * Passes each argument on unchanged and in declaration order; hotRemoveSupported, numaSupported
    * and vmDirectPathGen2Supported are boxed here and may be null, while deprecated and
    * plugAndPlay are primitives that always carry true or false.
    */
   public
   VirtualE1000OptionImpl(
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
         ChoiceOption supportedOUI,
         ChoiceOption macType,
         BoolOption wakeOnLanEnabled,
         Boolean vmDirectPathGen2Supported,
         BoolOption uptCompatibilityEnabled) {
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
            uptCompatibilityEnabled);
   }

   /**
    * Fixed at 1 so Java serialization uses this value instead of computing one from the class's
    * structure.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // The capacity of 760 is only a starting size; StringBuilder grows as needed, so a longer
      // dump still completes.
      StringBuilder objString = new StringBuilder(760);

      // After this type header, each property gets its own line, indented three spaces, as name =
      // value followed by a comma, except the last.
      objString.append("(vim.vm.device.VirtualE1000Option) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      // StringBuilder.append writes a null reference as the text null, so plain values need no
      // explicit check, unlike the nested objects below.
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty one prints its label and closing bracket with
      // nothing between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // The getter is re-read for every length check and element, so the loop expects the array
         // not to change while the dump runs.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after all but the last element: with three elements, commas follow
            // indexes 0 and 1.
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectOption = ");
      if(getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("busSlotOption = ");
      if(getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(getControllerType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("autoAssignController = ");
      if(getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingOption = ");
      if(getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for(int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getBackingOption()[i], true));
            if(i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("defaultBackingOptionIndex = ");
      objString.append(getDefaultBackingOptionIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("licensingLimit = ");
      if(getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing limits are plain strings, appended as they are under the (PROPPATH) label
         // without StringUtil.indent.
         objString.append("(PROPPATH) [\n");
         for(int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ");
            objString.append(getLicensingLimit()[i]);
            if(i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("deprecated = ");
      objString.append(isDeprecated());
      objString.append(",\n");

      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(isPlugAndPlay());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      objString.append(isHotRemoveSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaSupported = ");
      objString.append(isNumaSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedOUI = ");
      if(getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSupportedOUI(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("macType = ");
      if(getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMacType(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      if(getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getWakeOnLanEnabled(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmDirectPathGen2Supported = ");
      objString.append(isVmDirectPathGen2Supported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      if(getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + getUptCompatibilityEnabled(), false));
      }
      // As the final property, uptCompatibilityEnabled gets no comma; the dump ends with a newline
      // and the closing brace, with no newline after it.
      objString.append(("\n" + "}"));
      return objString.toString();
   }
}
