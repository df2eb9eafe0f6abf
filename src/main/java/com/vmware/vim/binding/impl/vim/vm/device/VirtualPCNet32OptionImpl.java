/*
 * A data holder for the option settings of a network card type, adding one boolean,
 * supportsMorphing, to the settings it inherits from the ethernet card option superclass. The full
 * constructor passes the seventeen inherited values to the superclass and then stores the flag.
 * The no-argument constructor leaves the flag false until setSupportsMorphing is called. toString
 * reads every property through its getter and builds a multi-line block: a type header, one line
 * per property indented by three spaces, and a closing brace.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPCNet32Option;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * Module vim.vm.device
 */
public class VirtualPCNet32OptionImpl extends VirtualEthernetCardOptionImpl
      implements VirtualPCNet32Option {

   /**
    * Fixed at 1 so serialized instances stay readable; changing it makes Java reject instances
    * written with the old value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * A primitive, so it can never be null and is false until a constructor or the setter assigns
    * it.
    */
   private boolean supportsMorphing;

   /**
    * Leaves supportsMorphing at false.
    */
   public VirtualPCNet32OptionImpl() {
   }

   /**
    * Parameters must stay in this order. Several share a type, such as type and controllerType, or
    * hotRemoveSupported and numaSupported, so a swap would still compile but store the values in
    * the wrong properties.
    */
   public VirtualPCNet32OptionImpl(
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
         ChoiceOption supportedOUI,
         ChoiceOption macType,
         BoolOption wakeOnLanEnabled,
         Boolean vmDirectPathGen2Supported,
         BoolOption uptCompatibilityEnabled,
         boolean supportsMorphing) {
      // Java requires the superclass call to come first, so the inherited properties are set
      // before supportsMorphing.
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
      this.supportsMorphing = supportsMorphing;
   }

   @Override
   public boolean isSupportsMorphing() {
      return this.supportsMorphing;
   }

   @Override
   public void setSupportsMorphing(boolean supportsMorphing) {
      this.supportsMorphing = supportsMorphing;
   }

   @Override
   public String toString() {
      // 800 is only the starting capacity; the builder grows if the text is longer, so the output
      // is never cut short.
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.vm.device.VirtualPCNet32Option) {\n");
      // Appending through StringBuilder prints a null value as the text "null" rather than
      // throwing.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType())
            .append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints "null". An empty array prints the header and a closing "   ]" with
      // nothing between them.
      if (null == this.getDynamicProperty()) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For two elements a and b this yields lines "      a," and "      b", then "   ]". The
         // comma goes only between elements.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // Concatenating with "" turns a null element into "null" instead of raising an
            // exception. Array elements are indented with flag true, while single nested objects
            // below use false.
            objString.append("      ").append(
                  StringUtil.indent("" + this.getDynamicProperty()[i],
                        true));
            // Skips the comma after the last element so the list has no trailing separator.
            if (i < (this.getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The type name is appended as is, not passed through the indent helper.
      objString.append("   ").append("type = ").append(this.getType())
            .append(",\n");
      objString.append("   ").append("connectOption = ");
      if (null == this.getConnectOption()) {
         objString.append("null");
      } else {
         // Nested option objects have multi-line text of their own, so their output goes through
         // StringUtil.indent before it is appended.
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
         // License limit entries are plain strings, appended raw under a "(PROPPATH)" header
         // without the indent helper.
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
      // These Boolean wrappers may be null and then print as "null", unlike the primitive
      // deprecated and plugAndPlay.
      objString.append("   ").append("hotRemoveSupported = ")
            .append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ")
            .append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("supportedOUI = ");
      if (null == this.getSupportedOUI()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getSupportedOUI(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("macType = ");
      if (null == this.getMacType()) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMacType(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("wakeOnLanEnabled = ");
      if (null == this.getWakeOnLanEnabled()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getWakeOnLanEnabled(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmDirectPathGen2Supported = ")
            .append(this.isVmDirectPathGen2Supported()).append(",\n");
      objString.append("   ").append("uptCompatibilityEnabled = ");
      if (null == this.getUptCompatibilityEnabled()) {
         objString.append("null");
      } else {
         objString.append(
               StringUtil.indent("" + this.getUptCompatibilityEnabled(),
                     false));
      }
      objString.append(",\n");
      // supportsMorphing is the last line, so it ends with "\n}" instead of ",\n". A property
      // added after it must take over this closing and give this line a comma.
      objString.append("   ").append("supportsMorphing = ")
            .append(this.isSupportsMorphing()).append("\n}");
      return objString.toString();
   }

}
