/*
 * Describes the options a virtual sound card supports, as a data object that keeps nothing itself:
 * both constructors and all getters rely on VirtualDeviceOptionImpl. The nested
 * DeviceBackingOptionImpl likewise forwards its type name and auto-detect option to the parent
 * backing-option class. Each class overrides toString to render every inherited property as an
 * indented, braced block and nests the text of option objects. The outer block prints each
 * backingOption element through that element's own toString, so sound-card backing options appear
 * inside it.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundCardOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSoundCardOptionImpl extends VirtualDeviceOptionImpl implements  VirtualSoundCardOption  
{
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all inherited option properties unset; the primitive booleans take Java's default of
    * false.
    */
   public VirtualSoundCardOptionImpl()
   {
      super();
   }

   /**
    * Holds no state of its own: the twelve values are forwarded unchanged and in order to
    * VirtualDeviceOptionImpl. Deprecated and plugAndPlay are primitive booleans and always have a
    * value, while hotRemoveSupported and numaSupported are Boolean and may be null.
    */
   public VirtualSoundCardOptionImpl(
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
               Boolean numaSupported)
   {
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
               numaSupported
      );
   }

   public static class DeviceBackingOptionImpl extends VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements  VirtualSoundCardOption.DeviceBackingOption  
   {
      private static final long serialVersionUID = 1L;

      public DeviceBackingOptionImpl()
      {
      }

      /**
       * Both arguments are kept by the parent class. AutoDetectAvailable is a BoolOption object,
       * so toString below prints it as a nested block rather than a plain value.
       */
      public DeviceBackingOptionImpl(
                  TypeName type,
                  BoolOption autoDetectAvailable)
      {
         super(type,
               autoDetectAvailable
         );
      }

      @Override
      public String toString() {
         // 160 is a starting capacity only; the builder grows if the nested option text is longer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vm.device.DeviceBackingOption) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null)
             objString.append("null");
         else {
             objString.append("(vmodl.DynamicProperty) [\n");
             for (int i = 0; i < getDynamicProperty().length; i++) {
                 // Elements are separated the same way as in the outer classes: indented with the
                 // flag true, with a comma after every element except the last.
                 objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                 if (i < getDynamicProperty().length - 1)
                     objString.append(",");
                 objString.append("\n");
             }
             objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Type is appended directly through StringBuilder.append, so its own toString text, or
         // null, appears without indenting.
         objString.append("   ").append("type = ").append(getType()).append(",\n");
         objString.append("   ").append("autoDetectAvailable = ");
         // AutoDetectAvailable is the last field, so no comma follows it; a null value still gives
         // a well-formed block ending in a newline and a brace.
         if (getAutoDetectAvailable() == null)
             objString.append("null");
         else {
             objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public String toString() {
      // The larger capacity of 560 reflects the twelve option fields plus the dynamic ones; it is
      // a starting size, not a limit.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualSoundCardOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
          objString.append("null");
      else {
          objString.append("(vmodl.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      // ControllerType is printed plain, like type, rather than through StringUtil.indent.
      objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      // Option objects such as autoAssignController, connectOption and busSlotOption are
      // null-checked first, so a missing value prints as null instead of calling indent on the
      // text "null".
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null)
          objString.append("null");
      else {
          objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      // A null backingOption array prints null. Otherwise each element's text is indented with the
      // flag true and separated by commas, the same way as dynamicProperty, and an element of the
      // nested DeviceBackingOptionImpl type contributes its own braced block.
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null)
          objString.append("null");
      else {
          objString.append("(vim.vm.device.BackingOption) [\n");
          for (int i = 0; i < getBackingOption().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
              if (i < getBackingOption().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // DefaultBackingOptionIndex is an Integer and is appended as a plain value, so it prints
      // null when unset.
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
      // LicensingLimit holds plain strings, so unlike the other arrays its elements are appended
      // as they are, without StringUtil.indent, under a bracket labelled PROPPATH. For two limits
      // the output is the label line, two indented lines with a comma after the first, and then
      // the closing bracket.
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null)
          objString.append("null");
      else {
          objString.append("(PROPPATH) [\n");
          for (int i = 0; i < getLicensingLimit().length; i++) {
              objString.append("      ").append(getLicensingLimit()[i]);
              if (i < getLicensingLimit().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Deprecated and plugAndPlay always print true or false, while the two Boolean fields after
      // them can also print null.
      objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append("\n}");
      return objString.toString();
   }
}
