/*
 * Describes the configuration options for a virtual HD audio card and layers no fields over the
 * sound-card option superclass. The constructor converts the primitive hotRemoveSupported to a
 * Boolean before forwarding it with the other eleven arguments in order. toString prints every
 * inherited option field in a brace-delimited block, with child objects and array elements nested
 * through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualHdAudioCardOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualHdAudioCardOptionImpl
   extends VirtualSoundCardOptionImpl
   implements VirtualHdAudioCardOption
{

   /**
    * Fixed at 1L so serialized forms stay compatible across builds that keep the same structure.
    */
   private static final long serialVersionUID = 1L;

   public
   VirtualHdAudioCardOptionImpl() {
      super();
   }

   /**
    * Unlike the floppy option constructor, hotRemoveSupported is a primitive boolean here, so
    * callers cannot pass null for it. numaSupported remains a Boolean that may be null.
    */
   public
   VirtualHdAudioCardOptionImpl(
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
      final boolean hotRemoveSupported,
      final Boolean numaSupported)
   {
      // Boolean.valueOf boxes the primitive to match the superclass parameter. The result is never
      // null, so hot-remove support is always stated for objects built through this constructor.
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
               Boolean.valueOf(hotRemoveSupported),
               numaSupported);
   }

   @Override
   public
   String toString() {
      // The initial capacity of 560 is only a sizing hint for the builder.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualHdAudioCardOption) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Separates elements with a comma after every entry except the last; a single property
            // prints with no comma at all.
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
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
         objString.append(StringUtil.indent(
               "" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      // controllerType is appended directly; a null reference shows as null through
      // append(Object).
      objString.append("   ").append("controllerType = ")
            .append(getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         // Backing options are each rendered by their own toString and indented as array elements,
         // using the true flag.
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getBackingOption()[i], true));
            if (i < (getBackingOption().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // defaultBackingOptionIndex is an Integer, so when it is unset it prints null rather than a
      // number.
      objString.append("   ").append("defaultBackingOptionIndex = ")
            .append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         // Entries are written raw, without indent. An empty array prints only the header and the
         // closing bracket.
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ");
            objString.append(getLicensingLimit()[i]);
            if (i < (getLicensingLimit().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ")
            .append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ")
            .append(isPlugAndPlay()).append(",\n");
      // Hot-remove support is printed through its getter; for objects built with the full
      // constructor it always holds true or false.
      objString.append("   ").append("hotRemoveSupported = ")
            .append(isHotRemoveSupported()).append(",\n");
      // numaSupported closes the field list, so it gets a newline instead of a comma.
      objString.append("   ").append("numaSupported = ")
            .append(isNumaSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
