/*
 * Holds the option values for a virtual precision clock and the protocol choices of its system
 * clock backing, and renders both as indented text. The outer class only forwards its twelve
 * constructor arguments to VirtualDeviceOptionImpl, and its toString reads them back through
 * inherited getters. The nested SystemClockBackingOptionImpl extends the inherited backing option
 * with one ChoiceOption for the protocol. Instances of it can sit in the outer class's
 * backingOption array, and the outer toString prints each one through its own toString inside an
 * indented list.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPrecisionClockOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPrecisionClockOptionImpl extends
      VirtualDeviceOptionImpl implements
      VirtualPrecisionClockOption {
   /**
    * Fixed so that serialized instances remain readable while the class keeps the same shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Backing option carrying only a type and a protocol choice; it has no autoDetectAvailable,
    * unlike device backing options.
    */
   public static class SystemClockBackingOptionImpl extends
         VirtualDeviceOptionImpl.BackingOptionImpl implements
         VirtualPrecisionClockOption.SystemClockBackingOption {
      private static final long serialVersionUID = 1L;
      /**
       * A ChoiceOption rather than a plain string, so it holds the set of selectable protocols,
       * not a single chosen value.
       */
      private ChoiceOption  protocol;
      public SystemClockBackingOptionImpl() {
      }
      public SystemClockBackingOptionImpl(
         TypeName                             type,
         ChoiceOption                         protocol
      ) {
         // Only the type goes to the superclass; the protocol is stored after the superclass call,
         // which Java requires to come first.
         super(
            type
         );
         this.protocol = protocol;
      }
      public ChoiceOption getProtocol() {
         return protocol;
      }
      public void setProtocol(
         ChoiceOption  protocol
      ) {
         this.protocol = protocol;
      }
      /**
       * Generates the canonical string representation of this object
       * @return A string representation of this object
       */
      public String toString() {
          // The capacity of 160 is only an initial size; the builder grows if the nested protocol
          // text is longer.
          StringBuilder objString = new StringBuilder(160);
          objString.append("(vim.vm.device.SystemClockBackingOption) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              // A comma follows each entry except the last. With two properties, only entry 0 gets
              // one.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  // Concatenating with "" turns a null array element into the text null instead of
                  // throwing.
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          objString.append("   ").append("type = ").append(getType()).append(",\n");
          objString.append("   ").append("protocol = ");
          // When protocol is null the word null is printed. Otherwise the choice object's own
          // toString is passed through StringUtil.indent so that it nests inside this block.
          if (getProtocol() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + getProtocol(), false));
          }
          // protocol is the final field, so it closes with a newline instead of a comma.
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
   }
   /**
    * Leaves all state to the superclass no-argument constructor; values are supplied later through
    * setters.
    */
   public VirtualPrecisionClockOptionImpl() {
   }
   public VirtualPrecisionClockOptionImpl(
      TypeName                    type,
      ConnectOption               connectOption,
      BusSlotOption               busSlotOption,
      TypeName                    controllerType,
      BoolOption                  autoAssignController,
      BackingOption[]             backingOption,
      Integer                     defaultBackingOptionIndex,
      String[]                    licensingLimit,
      boolean                     deprecated,
      boolean                     plugAndPlay,
      boolean                     hotRemoveSupported,
      Boolean                     numaSupported
   ) {
      // The twelve arguments pass through unchanged and in order; this class adds no field of its
      // own.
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
         numaSupported
      );
   }
   /**
    * Generates the canonical string representation of this object
    * @return A string representation of this object
    */
   public String toString() {
       // Fields print in constructor order after dynamicType and dynamicProperty; an empty array
       // prints an empty bracketed block, not null.
       StringBuilder objString = new StringBuilder(560);
       objString.append("(vim.vm.device.VirtualPrecisionClockOption) {\n");
       objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
       objString.append("   ").append("dynamicProperty = ");
       if (getDynamicProperty() == null) {
           objString.append("null");
       } else {
           objString.append("(vmodl.DynamicProperty) [\n");
           for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < (getDynamicProperty().length - 1)) {
                   objString.append(",");
               }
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
       objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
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
           for (int i = 0; i < getBackingOption().length; i++) {
               objString.append("      ");
               // Each backing option renders itself. A SystemClockBackingOptionImpl entry
               // therefore shows its type and protocol nested in this list.
               objString.append(StringUtil.indent("" + getBackingOption()[i], true));
               if (i < (getBackingOption().length - 1)) {
                   objString.append(",");
               }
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
           // Licensing entries are appended raw without StringUtil.indent; a null entry prints as
           // null.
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
       // The boolean flags print as true or false, and numaSupported, the last field, ends with a
       // newline instead of a comma.
       objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
       objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
       objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
       objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append("\n");
       objString.append("}");
       return objString.toString();
   }
}
