/*
 * Holds the options for the VirtualSoundBlaster16Option type without adding any field of its own.
 * The constructor passes all twelve device-option values up to VirtualSoundCardOptionImpl, and the
 * getters used in toString read them back from there. toString prints dynamicType and
 * dynamicProperty first, then the inherited values in constructor order, as a brace-delimited
 * block with one field per line. An absent object field prints as the word null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSoundBlaster16Option;
import com.vmware.vim.binding.vmodl.TypeName;

/**
 * Every property is inherited. The class contributes only its own type and the label that toString
 * prints.
 */
public class VirtualSoundBlaster16OptionImpl extends VirtualSoundCardOptionImpl implements VirtualSoundBlaster16Option {

   /**
    * Fixed serialization version. Changing it breaks deserialization of instances written with the
    * old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public VirtualSoundBlaster16OptionImpl() {}

   /**
    * <p>
    * Parameterized constructor.
    * </p>
    * @param type
    * @param connectOption
    * @param busSlotOption
    * @param controllerType
    * @param autoAssignController
    * @param backingOption
    * @param defaultBackingOptionIndex
    * @param licensingLimit
    * @param deprecated
    * @param plugAndPlay
    * @param hotRemoveSupported
    * @param numaSupported
    */
   public VirtualSoundBlaster16OptionImpl(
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
      Boolean numaSupported) {
      // The twelve arguments go up unchanged and in order. Nothing is stored at this level, so
      // this constructor and the default one differ only in what the superclass receives.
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
          numaSupported);




   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // The capacity is a sizing hint only; the builder grows if the nested option text is longer.
      final StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vm.device.VirtualSoundBlaster16Option) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null, while an empty array prints only the label and the closing
      // bracket.
      if( getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With three properties, commas follow the first two only, because the comma is appended
         // while i is below length minus one.
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Array elements are indented with the flag true, while single-valued options use
            // false.
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getDynamicProperty()[i], true));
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
      // type and controllerType are appended directly, so a null TypeName prints as null without a
      // check.
      objString.append(getType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("connectOption = ");
      if( getConnectOption() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("busSlotOption = ");
      if( getBusSlotOption() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(getControllerType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("autoAssignController = ");
      if( getAutoAssignController() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("backingOption = ");
      // Backing options are printed through each element's own toString, comma-separated like the
      // dynamicProperty list.
      if( getBackingOption() == null) {
        objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for(int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+getBackingOption()[i], true));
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
      // A null index prints as null through StringBuilder's handling of null objects.
      objString.append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ");
      objString.append("licensingLimit = ");
      if( getLicensingLimit() == null) {
        objString.append("null");
      } else {
         // License limit strings are appended raw, without indentation, under a PROPPATH label.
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
      // The flags are appended with no null check; StringBuilder prints a null wrapper as null.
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
      // numaSupported is the last field, so the closing newline and brace follow it with no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
