/*
 * Gives the option descriptor for this Ethernet card model a concrete class. The full constructor
 * forwards all seventeen values to VirtualEthernetCardOptionImpl, which stores them, and toString
 * reads them back through the inherited getters into a labelled multi-line dump. No fields are
 * added here apart from the serialization constant, so what is stored is decided by the
 * superclass. Nested objects and array entries are converted by their own toString and passed
 * through StringUtil.indent, so printing an option prints everything it holds.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualE1000eOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualE1000eOptionImpl
   extends VirtualEthernetCardOptionImpl
   implements VirtualE1000eOption {
   /**
    * Runs the superclass's no-argument constructor implicitly, so every property starts at
    * whatever default that constructor leaves.
    */
   public VirtualE1000eOptionImpl() {
   }

   /**
    * hotRemoveSupported and vmDirectPathGen2Supported are primitive here, so a caller must supply
    * true or false for them, whereas numaSupported is a Boolean and may be null; every value
    * reaches the superclass in the same order.
    */
   public
   VirtualE1000eOptionImpl(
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
    * Set explicitly to 1, so serialized instances carry this version rather than one computed from
    * the class layout.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // A starting size of 760 characters avoids early regrowth; if the dump is longer, the
      // builder simply expands.
      StringBuilder objString = new StringBuilder(760);

      // The header gives the dotted type name; every property line below starts with three spaces
      // and, except the last, ends with a comma.
      objString.append("(vim.vm.device.VirtualE1000eOption) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // Arrays print as null when absent, or as a labelled bracket block with one element per
      // line, each indented six spaces.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Because the getter is called on each pass and each bound check, the loop assumes
         // nothing replaces the array while the text is built.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                  StringUtil.indent("" + getDynamicProperty()[i], true));
            // Only the last element skips the comma: for a two-element array, the comma follows
            // index 0 alone.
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
         // Single nested objects are converted by empty-string concatenation and handed to
         // StringUtil.indent with false, while array elements use true.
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
      // Plain values such as this TypeName go straight to append, which writes a null reference as
      // the text null.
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
         objString.append("(PROPPATH) [\n");
         for(int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ");
            // Licensing limit strings are added raw, without StringUtil.indent; a null entry
            // appears as null.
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
      // No comma follows uptCompatibilityEnabled because it is the last property; the closing
      // brace ends the string without a trailing newline.
      objString.append(("\n" + "}"));
      return objString.toString();
   }
}
