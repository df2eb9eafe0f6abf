/*
 * Describes the capabilities of one kind of virtual Ethernet card and renders them as a readable
 * text block. The outer class adds no fields: its constructors only hand values to
 * VirtualEthernetCardOptionImpl, and every value its toString prints is read back through
 * inherited getters. The nested SriovBackingOptionImpl does the same for a backing option, storing
 * only a type through BackingOptionImpl. Both toString methods emit a labelled brace block, one
 * "name = value" line per property, separated by commas, with a null check before each nested
 * object or array.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSriovEthernetCardOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holds no state of its own, so every getter used in toString resolves to a superclass
 * implementation and changing a superclass field changes this output.
 */
public class VirtualSriovEthernetCardOptionImpl
                     extends VirtualEthernetCardOptionImpl
                     implements VirtualSriovEthernetCardOption
{
   /**
    * A fixed serialVersionUID keeps the serialized class identity stable across recompiles instead
    * of relying on a computed default.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves every inherited value at its Java default (null references, false booleans), for
    * callers that fill the object through setters afterwards.
    */
   public VirtualSriovEthernetCardOptionImpl()
   {  
   }
   
   public VirtualSriovEthernetCardOptionImpl(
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
      BoolOption uptCompatibilityEnabled)
   {
      // All seventeen arguments go to the superclass unchanged and in the order received; nothing
      // is validated or copied here.
      super(type,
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
    * Adds no fields to BackingOptionImpl, so an instance differs from its parent only in its
    * interface and in the label its toString prints.
    */
   public static class SriovBackingOptionImpl
                       extends VirtualDeviceOptionImpl.BackingOptionImpl
                       implements VirtualSriovEthernetCardOption
                                     .SriovBackingOption {
      private static final long serialVersionUID = 1L;

      public SriovBackingOptionImpl()
      {
      }

      /**
       * Only the type is passed on, and it reaches the parent constructor as given.
       */
      public SriovBackingOptionImpl(TypeName type)
      {
         super(type);
      }

      @Override
      public String toString()
      {
         // 120 is only the builder's starting capacity; StringBuilder grows past it, so a longer
         // dynamicProperty list still renders in full.
         StringBuilder objString = new StringBuilder(120);

         objString.append("(vim.vm.device.SriovBackingOption) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(this.getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the single word null, while an empty array still prints its
         // bracketed header and closing "   ]" with no entries between, so the two cases stay
         // distinguishable.
         if (this.getDynamicProperty() == null)
         {
            objString.append("null");
         }
         else
         {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++)
            {
               objString.append("      ");
               objString.append(
                  StringUtil.indent("" + this.getDynamicProperty()[i], true));

               // The comma goes after every element except the last: with three properties,
               // indices 0 and 1 get a comma and index 2 does not.
               if (i < this.getDynamicProperty().length-1)
               {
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
         objString.append(this.getType());
         // The last property closes with a newline and brace instead of ",\n", so adding a
         // property after type means changing this terminator to a comma form.
         objString.append("\n}");

         return objString.toString();
      }
   }
   
   @Override
   public String toString()
   {
      // Starting capacity of 760 for the much longer property list; exceeding it only costs a
      // resize.
      StringBuilder objString = new StringBuilder(760);

      objString.append("(vim.vm.device.VirtualSriovEthernetCardOption) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                    StringUtil.indent("" + this.getDynamicProperty()[i], true));

            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("connectOption = ");
      // Each nested option object is either the word null or its own toString passed through
      // StringUtil.indent, so a multi-line nested block lines up under its "name = " prefix.
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(this.getControllerType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         // Elements are converted with "" + element, which calls their toString; a null element
         // therefore prints as null rather than throwing.
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(
                    StringUtil.indent("" + this.getBackingOption()[i], true));

            if (i < this.getBackingOption().length - 1) {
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
      // Appended with no null branch; if the getter returns a null reference, StringBuilder writes
      // the text null.
      objString.append(this.getDefaultBackingOptionIndex());
      objString.append(",\n");

      objString.append("   ");
      objString.append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Unlike the object arrays, licensing strings are appended raw under the PROPPATH label
         // without StringUtil.indent, each on its own line after six spaces.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ");
            objString.append(this.getLicensingLimit()[i]);

            if (i < this.getLicensingLimit().length - 1) {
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
      objString.append(this.isDeprecated());
      objString.append(",\n");

      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      objString.append(this.isHotRemoveSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numaSupported = ");
      // The value is appended directly, without the null branch used for nested objects.
      objString.append(this.isNumaSupported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("supportedOUI = ");
      if (this.getSupportedOUI() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent("" + this.getSupportedOUI(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("macType = ");
      if (this.getMacType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getMacType(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("wakeOnLanEnabled = ");
      if (this.getWakeOnLanEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent("" + this.getWakeOnLanEnabled(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vmDirectPathGen2Supported = ");
      objString.append(this.isVmDirectPathGen2Supported());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uptCompatibilityEnabled = ");
      if (this.getUptCompatibilityEnabled() == null) {
         objString.append("null");
      } else {
         objString.append(
                 StringUtil.indent("" + this.getUptCompatibilityEnabled(), false));
      }
      // uptCompatibilityEnabled is the final entry, so it ends the block with a newline and
      // closing brace rather than a trailing comma.
      objString.append("\n}");

      return objString.toString();
   }
}
