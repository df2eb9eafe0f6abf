/*
 * Holds the configuration options for a QAT virtual device and renders them as readable text.
 * Neither the outer class nor its nested backing-option class adds fields of its own. Both pass
 * every constructor argument straight to the matching VirtualDeviceOptionImpl constructor, so all
 * state lives in the superclass and is read back through inherited getters. Each toString walks
 * those getters in a fixed order and writes one "name = value" line per field. Arrays are wrapped
 * in labelled brackets with one element per line, and any non-null object value is passed through
 * StringUtil.indent before it is appended.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualQATOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualQATOptionImpl extends VirtualDeviceOptionImpl implements VirtualQATOption
{
   /**
    * Java serialization compares this value with the one recorded in a stream, so changing it
    * makes previously serialized instances fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing in this class; every value comes from the superclass no-arg constructor.
    */
   public VirtualQATOptionImpl()
   {
   }

   /**
    * The arguments go to the superclass in exactly the order they arrive. Several share a type:
    * three are boolean and two are TypeName. Swapping any of those would still compile but would
    * store values in the wrong fields.
    */
   public VirtualQATOptionImpl(
      final TypeName type,
      final ConnectOption connectOption,
      final BusSlotOption busSlotOption,
      final TypeName controllerType,
      final BoolOption autoAssignController,
      final BackingOption[] backingOption,
      final Integer defaultBackingOptionIndex,
      final String[] licensingLimit,
      final boolean deprecated,
      final boolean plugAndPlay,
      final boolean hotRemoveSupported,
      final Boolean numaSupported)
   {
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
         numaSupported);
   }


   /**
    * Backing option for the QAT device. Like the outer class, it keeps no state of its own and
    * forwards type and autoDetectAvailable to the parent backing-option constructor.
    */
   public static class DeviceBackingOptionImpl extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements VirtualQATOption.DeviceBackingOption
   {
      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl()
      {
      }

      public DeviceBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable)
      {
         super(
            type,
            autoDetectAvailable);
      }


      /**
       * Prints four fields in order, each separated by ",\n", and closes the block with "\n}".
       * With a null dynamicProperty and a null autoDetectAvailable, the text contains
       * "dynamicProperty = null," and ends "autoDetectAvailable = null\n}". The header names the
       * generic DeviceBackingOption type rather than this class.
       */
      public String toString()
      {
         // 160 is only the starting capacity. StringBuilder grows as needed, so longer output is
         // never cut off.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DeviceBackingOption) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // The null check is required because reading .length of a null array throws
         // NullPointerException. A null array prints "null", while an empty array prints the label
         // followed directly by "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            {
               for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ")
                     .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  // A comma goes after every element except the last. With three properties,
                  // commas follow indices 0 and 1 only.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("type = ")
            .append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         // A null value is written as the bare word null and never goes through StringUtil.indent.
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }


   /**
    * Writes fourteen fields: dynamicType, dynamicProperty, then the twelve constructor values in
    * constructor order. Every field except the last is followed by ",\n".
    */
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualQATOption) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ")
         .append(getType()).append(",\n");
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
      objString.append("   ").append("controllerType = ")
         .append(getControllerType()).append(",\n");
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
         objString.append("(vim.vm.device.BackingOption) [\n");
         {
            for (int i = 0; i < getBackingOption().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + getBackingOption()[i], true));
               if (i < getBackingOption().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // No null check is needed here because StringBuilder.append(Object) writes "null" for a null
      // Integer.
      objString.append("   ").append("defaultBackingOptionIndex = ")
         .append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // licensingLimit entries are plain strings, appended as-is without StringUtil.indent
         // under the PROPPATH label. For {"a","b"} the block reads "(PROPPATH) [\n      a,\n
         // b\n   ]".
         objString.append("(PROPPATH) [\n");
         {
            for (int i = 0; i < getLicensingLimit().length; i++) {
               objString.append("      ")
                  .append(getLicensingLimit()[i]);
               if (i < getLicensingLimit().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ")
         .append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ")
         .append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ")
         .append(isHotRemoveSupported()).append(",\n");
      // numaSupported is the final field, so no comma follows it. A null Boolean prints "null".
      objString.append("   ").append("numaSupported = ")
         .append(isNumaSupported());
      objString.append("\n}");
      return objString.toString();
   }
}
