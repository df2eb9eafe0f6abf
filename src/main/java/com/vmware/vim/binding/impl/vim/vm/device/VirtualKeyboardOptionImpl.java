/*
 * Keyboard option record that adds no fields: the full constructor hands all twelve option values
 * to the superclass, and toString lists them through inherited getters in the same order as the
 * constructor. Nested options and arrays are expanded with StringUtil.indent and one element per
 * line, while scalars are appended as they are. Every absent reference prints the literal null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualKeyboardOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualKeyboardOptionImpl
   extends VirtualDeviceOptionImpl
   implements VirtualKeyboardOption
{


   /**
    *
    * default constructor
    */
   public VirtualKeyboardOptionImpl() {
   }


   /**
    *
    * constructor setting all properties
    */
   public VirtualKeyboardOptionImpl(
      final TypeName type,
      final VirtualDeviceOption.ConnectOption connectOption,
      final VirtualDeviceOption.BusSlotOption busSlotOption,
      final TypeName controllerType,
      final BoolOption autoAssignController,
      final VirtualDeviceOption.BackingOption[] backingOption,
      final Integer defaultBackingOptionIndex,
      final String[] licensingLimit,
      final boolean deprecated,
      final boolean plugAndPlay,
      final Boolean hotRemoveSupported,
      final Boolean numaSupported)
   {
      // The arguments are positional; deprecated and plugAndPlay are adjacent booleans, and
      // hotRemoveSupported and numaSupported are adjacent Booleans, so an accidental swap compiles
      // and silently exchanges the flags.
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
    * Version identifier for Java serialization; a different value makes earlier serialized forms
    * unreadable by this class.
    */
   private static final long serialVersionUID = 1L;




   /**
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // The 560 is an initial buffer size only; the output is correct at any length.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualKeyboardOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // With elements a and b the block reads "[" , then "a," and "b" each on a line after
            // six spaces, then "]"; a null element prints as null.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getBusSlotOption(), false));
      }
      objString.append(",\n");
      // controllerType is appended directly, so an unset value shows as null without a separate
      // check.
      objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getBackingOption()[i], true));
            if (i < getBackingOption().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing limits are plain strings, so they go in unindented under the PROPPATH label;
         // an empty array yields just the two bracket lines.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // deprecated and plugAndPlay enter the constructor as primitive booleans, while
      // hotRemoveSupported and numaSupported enter as Boolean and may be null.
      objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      // This is the last property, so no comma follows it before the closing newline and brace.
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      objString.append("\n}");
      return objString.toString();
   }


}
