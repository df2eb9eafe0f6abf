/*
 * Holds the option values for a virtual pointing device and can render them as indented,
 * multi-line text. The outer class adds no state of its own. Its full constructor hands every
 * argument to VirtualDeviceOptionImpl, and its toString reads each inherited value back through
 * getters. The nested DeviceBackingOptionImpl extends the inherited device backing option with one
 * ChoiceOption for the host pointing device. Both toString methods use the same layout: one field
 * per line in a fixed order, with nested objects rendered by their own toString and passed through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualPointingDeviceOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPointingDeviceOptionImpl extends
      VirtualDeviceOptionImpl implements
      VirtualPointingDeviceOption {
   /**
    * Fixed so the serialization identifier does not change when the class is recompiled; changing
    * it would stop previously serialized instances from being read back.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Backing option that adds a hostPointingDevice choice to the inherited type and
    * autoDetectAvailable values; the outer class can carry instances of it in its backingOption
    * array.
    */
   public static class DeviceBackingOptionImpl extends
         VirtualDeviceOptionImpl.DeviceBackingOptionImpl implements
         VirtualPointingDeviceOption.DeviceBackingOption {
      private static final long serialVersionUID = 1L;
      /**
       * Stays null after the no-argument constructor until setHostPointingDevice is called;
       * toString then prints the word null for it instead of failing.
       */
      private ChoiceOption  hostPointingDevice;
      /**
       * Leaves hostPointingDevice null; the inherited fields keep whatever the superclass
       * no-argument constructor gives them, so callers fill in state through setters.
       */
      public DeviceBackingOptionImpl() {
      }
      public DeviceBackingOptionImpl(
         TypeName                             type,
         BoolOption                           autoDetectAvailable,
         ChoiceOption                         hostPointingDevice
      ) {
         // Java requires the superclass call first, so the inherited values are stored before this
         // class's own field is assigned.
         super(
            type,
            autoDetectAvailable
         );
         this.hostPointingDevice = hostPointingDevice;
      }
      public ChoiceOption getHostPointingDevice() {
         return hostPointingDevice;
      }
      public void setHostPointingDevice(
         ChoiceOption  hostPointingDevice
      ) {
         this.hostPointingDevice = hostPointingDevice;
      }
      /**
       * Generates the canonical string representation of this object
       * @return A string representation of this object
       */
      public String toString() {
          // The capacity is only a starting size; if the text grows past 200 characters,
          // StringBuilder enlarges itself.
          StringBuilder objString = new StringBuilder(200);
          objString.append("(vim.vm.device.DeviceBackingOption) {\n");
          objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
          objString.append("   ").append("dynamicProperty = ");
          // A null array prints as null. An empty array prints the header line and a closing
          // bracket with no entries between them.
          if (getDynamicProperty() == null) {
              objString.append("null");
          } else {
              objString.append("(vmodl.DynamicProperty) [\n");
              // A separator is appended after every entry except the last. With three properties,
              // commas follow entries 0 and 1 and entry 2 ends its line bare.
              for (int i = 0; i < getDynamicProperty().length; i++) {
                  objString.append("      ");
                  // Concatenating with "" turns a null array element into the text null, so one
                  // missing entry does not abort the whole string.
                  objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                  if (i < (getDynamicProperty().length - 1)) {
                      objString.append(",");
                  }
                  objString.append("\n");
              }
              objString.append("   ").append("]");
          }
          objString.append(",\n");
          // getType is appended without a null check; StringBuilder writes null for a null
          // reference.
          objString.append("   ").append("type = ").append(getType()).append(",\n");
          objString.append("   ").append("autoDetectAvailable = ");
          if (getAutoDetectAvailable() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + getAutoDetectAvailable(), false));
          }
          objString.append(",\n");
          // hostPointingDevice is printed last, so it ends with a plain newline instead of a comma
          // before the closing brace.
          objString.append("   ").append("hostPointingDevice = ");
          if (getHostPointingDevice() == null) {
              objString.append("null");
          } else {
              objString.append(StringUtil.indent("" + getHostPointingDevice(), false));
          }
          objString.append("\n");
          objString.append("}");
          return objString.toString();
      }
   }
   /**
    * Creates an empty option; every value comes from the superclass no-argument constructor or
    * later setters.
    */
   public VirtualPointingDeviceOptionImpl() {
   }
   public VirtualPointingDeviceOptionImpl(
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
      Boolean                     hotRemoveSupported,
      Boolean                     numaSupported
   ) {
      // All twelve arguments are forwarded unchanged and in order; this class stores nothing
      // itself, so the superclass alone holds these values.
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
       // The field order here is the order of the constructor parameters, with dynamicType and
       // dynamicProperty placed first.
       StringBuilder objString = new StringBuilder(560);
       objString.append("(vim.vm.device.VirtualPointingDeviceOption) {\n");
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
           // Each backing option, for example a DeviceBackingOptionImpl, is rendered by its own
           // toString and indented so that its block sits inside this list.
           objString.append("(vim.vm.device.BackingOption) [\n");
           for (int i = 0; i < getBackingOption().length; i++) {
               objString.append("      ");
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
           // Licensing entries are plain strings appended as they are, without StringUtil.indent,
           // under the label PROPPATH.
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
       // deprecated and plugAndPlay print as true or false; the last field, numaSupported, takes a
       // newline instead of a comma.
       objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
       objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
       objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
       objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append("\n");
       objString.append("}");
       return objString.toString();
   }
}
