/*
 * Models the option set that describes a virtual floppy device, plus three static nested types for
 * its image-file, host-device and remote-device backing options. None of these classes declares
 * fields beyond serialVersionUID. Their constructors pass every argument unchanged to the matching
 * superclass constructor, and each class overrides toString. Each toString reads its values back
 * through getters and builds a brace-delimited text block: a type tag first, then one "name =
 * value" line per field. Child objects and array elements are run through StringUtil.indent so
 * their own multi-line text nests inside the parent's.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualFloppyOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualFloppyOptionImpl
   extends VirtualDeviceOptionImpl
   implements VirtualFloppyOption
{

   /**
    * Pinned at 1L so Java serialization treats instances written before a compatible change as the
    * same class; changing it makes older serialized forms fail to deserialize with
    * InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing itself; every value is whatever the superclass no-arg constructor leaves in
    * place.
    */
   public
   VirtualFloppyOptionImpl() {
      super();
   }

   /**
    * Forwards all twelve arguments to the superclass in the same order. hotRemoveSupported and
    * numaSupported are boxed Booleans, so callers may pass null for them, while deprecated and
    * plugAndPlay are primitives and always carry a value.
    */
   public
   VirtualFloppyOptionImpl(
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
    * Static, so it can be created without an outer option instance. It keeps the file-backing
    * superclass state as is and only relabels its text form.
    */
   static public
   class ImageBackingOptionImpl
      extends VirtualDeviceOptionImpl.FileBackingOptionImpl
      implements VirtualFloppyOption.ImageBackingOption
   {

      private static final long serialVersionUID = 1L;

      public
      ImageBackingOptionImpl() {
         super();
      }

      public
      ImageBackingOptionImpl(
         final TypeName type,
         final ChoiceOption fileNameExtensions)
      {
         // Only type and fileNameExtensions are accepted, matching the two-argument superclass
         // constructor.
         super(type, fileNameExtensions);
      }

      @Override
      public
      String toString() {
         // 160 is only a starting capacity; the builder grows on its own if the text runs longer.
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.ImageBackingOption) {\n");
         objString.append("   ").append("dynamicType = ")
            .append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints the word null, while an empty array prints the bracket header and
         // closing bracket with nothing between.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // Adds a comma after every element but the last. For three properties, commas follow
            // indexes 0 and 1 but not 2. A null element still prints, because "" + null yields the
            // text null.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i], true));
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
         objString.append("   ").append("fileNameExtensions = ");
         if (getFileNameExtensions() == null) {
            objString.append("null");
         } else {
            // Single child values are passed to indent with false, while array elements above use
            // true, so the two cases are laid out differently.
            objString.append(StringUtil.indent(
                  "" + getFileNameExtensions(), false));
         }
         // The last field gets no trailing comma, so the block closes with a bare newline and
         // brace.
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Shares its simple name with the class it extends, so the extends clause has to be qualified.
    * Inside this type the short name refers to this nested class, not the superclass.
    */
   static public
   class DeviceBackingOptionImpl
      extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl
      implements VirtualFloppyOption.DeviceBackingOption
   {

      private static final long serialVersionUID = 1L;

      public
      DeviceBackingOptionImpl() {
         super();
      }

      public
      DeviceBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable)
      {
         // Passes type and autoDetectAvailable straight through; nothing is checked here.
         super(type, autoDetectAvailable);
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DeviceBackingOption) {\n");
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
         objString.append("   ").append("autoDetectAvailable = ");
         // autoDetectAvailable takes the same null-or-indented path as fileNameExtensions in the
         // image backing option.
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Like the device backing option, this class reuses its superclass's simple name, so the
    * qualified name in extends is needed to reach the parent.
    */
   static public
   class RemoteDeviceBackingOptionImpl
      extends VirtualDeviceOptionImpl.RemoteDeviceBackingOptionImpl
      implements VirtualFloppyOption.RemoteDeviceBackingOption
   {

      private static final long serialVersionUID = 1L;

      public
      RemoteDeviceBackingOptionImpl() {
         super();
      }

      public
      RemoteDeviceBackingOptionImpl(
         final TypeName type,
         final BoolOption autoDetectAvailable)
      {
         super(type, autoDetectAvailable);
      }

      @Override
      public
      String toString() {
         final StringBuilder objString = new StringBuilder(160);
         // Differs from the device backing option's text only in this type tag, so the two can be
         // told apart in logs.
         objString.append("(vim.vm.device.RemoteDeviceBackingOption) {\n");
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
         objString.append("   ").append("autoDetectAvailable = ");
         if (getAutoDetectAvailable() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * Prints the inherited fields in the same order as the constructor parameters, after
    * dynamicType and dynamicProperty.
    */
   @Override
   public
   String toString() {
      // The larger starting capacity of 560 reflects that this block has many more fields than the
      // nested backing options.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualFloppyOption) {\n");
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
      // controllerType is appended without a null check; StringBuilder.append(Object) writes null
      // for a null reference, so the line still appears.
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
         // Each backing option is printed through its own toString and then indented, so nested
         // option blocks appear as elements of this list.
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
      // A null Integer here prints null, through the same append(Object) rule.
      objString.append("   ").append("defaultBackingOptionIndex = ")
            .append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // Licensing-limit strings are appended as they are, without indent. For two entries the
         // output is the header, each entry on its own indented line with a comma after the first,
         // and then the closing bracket.
         objString.append("(PROPPATH) [\n");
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
      objString.append("   ").append("hotRemoveSupported = ")
            .append(isHotRemoveSupported()).append(",\n");
      // Ends with a newline instead of ",\n" because numaSupported is the final field before the
      // closing brace.
      objString.append("   ").append("numaSupported = ")
            .append(isNumaSupported()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
