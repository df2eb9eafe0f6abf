/*
 * Holds the option description for the WDT virtual device: everything the parent option class
 * carries plus one BoolOption, runOnBoot, and renders the whole object as a multi-line, indented
 * text block. The full constructor passes all shared fields to the parent constructor and keeps
 * only runOnBoot itself. The no-argument constructor sets nothing of its own, so values arrive
 * later through setters. toString reads every field back through its getter, so it shows whatever
 * the parent and the setters currently hold.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualWDTOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualWDTOptionImpl extends VirtualDeviceOptionImpl implements
      VirtualWDTOption {

   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until setRunOnBoot is called, and toString then
    * prints the text null for it.
    */
   private BoolOption        runOnBoot;

   public VirtualWDTOptionImpl() {
   }

   public VirtualWDTOptionImpl(TypeName type, VirtualDeviceOption.ConnectOption connectOption,
         VirtualDeviceOption.BusSlotOption busSlotOption, TypeName controllerType,
         BoolOption autoAssignController, VirtualDeviceOption.BackingOption[] backingOption,
         Integer defaultBackingOptionIndex, String[] licensingLimit,
         boolean deprecated, boolean plugAndPlay,
         boolean hotRemoveSupported, Boolean numaSupported,
         BoolOption runOnBoot) {
      // hotRemoveSupported arrives as a primitive and is boxed with Boolean.valueOf before being
      // handed up. numaSupported is already a Boolean and goes up unchanged, so of the two only it
      // can be null.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController,
            backingOption, defaultBackingOptionIndex, licensingLimit,
            deprecated, plugAndPlay, Boolean.valueOf(hotRemoveSupported),
            numaSupported);
      this.runOnBoot = runOnBoot;
   }

   @Override
   public BoolOption getRunOnBoot() {
      return this.runOnBoot;
   }

   @Override
   public void setRunOnBoot(BoolOption runOnBoot) {
      this.runOnBoot = runOnBoot;
   }

   @Override
   public String toString() {
      // 600 is only the builder's starting capacity, and longer output grows the buffer
      // automatically. Each field is written as three spaces, its name, " = ", its value and a
      // ",\n" separator, except the last field, which ends with a bare newline before the closing
      // brace.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualWDTOption) {\n");

      // dynamicType
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      // dynamicProperty
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints its header line followed
      // directly by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns each element into text, so a null element prints as null
            // instead of throwing. The text is then passed through StringUtil.indent and placed
            // after the six-space prefix.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i],
                  true));
            // The comma goes after every element but the last: with length 2, i = 0 gets a comma
            // and i = 1 does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // type
      objString.append("   ");
      objString.append("type = ");
      // Scalar values are appended directly, so a null value shows up as the text null without a
      // separate check.
      objString.append(this.getType());
      objString.append(",\n");

      // connectOption
      objString.append("   ");
      objString.append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         // Nested option objects are rendered by their own toString and passed to
         // StringUtil.indent with false, whereas array elements use true.
         objString.append(StringUtil.indent("" + this.getConnectOption(),
               false));
      }
      objString.append(",\n");

      // busSlotOption
      objString.append("   ");
      objString.append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getBusSlotOption(),
               false));
      }
      objString.append(",\n");

      // controllerType
      objString.append("   ");
      objString.append("controllerType = ");
      objString.append(this.getControllerType());
      objString.append(",\n");

      // autoAssignController
      objString.append("   ");
      objString.append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" +
               this.getAutoAssignController(), false));
      }
      objString.append(",\n");

      // backingOption
      objString.append("   ");
      objString.append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < this.getBackingOption().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getBackingOption()[i],
                  true));
            if (i < this.getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      // defaultBackingOptionIndex
      objString.append("   ");
      objString.append("defaultBackingOptionIndex = ");
      objString.append(this.getDefaultBackingOptionIndex());
      objString.append(",\n");

      // licensingLimit
      objString.append("   ");
      objString.append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < this.getLicensingLimit().length; i++) {
            objString.append("      ");
            // License limit entries are plain strings and are appended as they are, without going
            // through StringUtil.indent.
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

      // deprecated
      objString.append("   ");
      objString.append("deprecated = ");
      objString.append(this.isDeprecated());
      objString.append(",\n");

      // plugAndPlay
      objString.append("   ");
      objString.append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay());
      objString.append(",\n");

      // hotRemoveSupported
      objString.append("   ");
      objString.append("hotRemoveSupported = ");
      // These values come from the parent's is-getters, so they show what the parent stored from
      // the constructor arguments or its own setters.
      objString.append(this.isHotRemoveSupported());
      objString.append(",\n");

      // numaSupported
      objString.append("   ");
      objString.append("numaSupported = ");
      objString.append(this.isNumaSupported());
      objString.append(",\n");

      // runOnBoot
      objString.append("   ");
      objString.append("runOnBoot = ");
      if (this.getRunOnBoot() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getRunOnBoot(), false));
      }
      // runOnBoot is the last field, so it ends with a bare newline instead of ",\n". A field
      // added after it needs this separator changed to ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
