/*
 * Implements VirtualSCSIControllerOptionImpl's LsiLogic option variant as a thin subclass that
 * keeps no state of its own: the argument constructor hands every value to the superclass, and
 * toString reads them all back through inherited getters. toString writes a header naming the
 * option type, then one field per line, indented three spaces, in a fixed order that starts with
 * the dynamic fields and ends with scsiCtlrUnitNumber, then a closing brace. Null fields print as
 * the word null. Arrays are printed as bracketed lists with a type tag. Single nested objects are
 * run through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualLsiLogicControllerOptionImpl extends VirtualSCSIControllerOptionImpl
      implements VirtualLsiLogicControllerOption {

   /**
    * Fixed serial version, so Java serialization does not reject stored instances only because a
    * recompiled class would compute a different default.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the superclass's no-argument constructor.
    */
   public VirtualLsiLogicControllerOptionImpl() {
   }

   /**
    * Takes both the generic device-option values and the SCSI controller ones, listed in the same
    * order the superclass constructor receives them.
    */
   public VirtualLsiLogicControllerOptionImpl(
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
         Boolean numaSupported,
         IntOption devices,
         TypeName[] supportedDevice,
         IntOption numSCSIDisks,
         IntOption numSCSICdroms,
         IntOption numSCSIPassthrough,
         VirtualSCSIController.Sharing[] sharing,
         int defaultSharedIndex,
         BoolOption hotAddRemove,
         int scsiCtlrUnitNumber
   ) {
      // Forwards each argument unchanged and in order; nothing is stored here, so swapping two
      // arguments of the same type would silently fill the wrong superclass field.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, devices, supportedDevice,
            numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber
      );
   }

   @Override
   public String toString() {
      // 920 is only the starting capacity; longer output makes the builder grow, so the number
      // affects allocation and not the text produced.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vm.device.VirtualLsiLogicControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Every nullable field follows this pattern: a null value prints the word null, never an
      // empty list or empty object.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Elements go one per line after six spaces; for two entries A and B the output is the
         // tag line, A with a comma, B without one, then a bracket indented three spaces.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // The "" + concatenation turns the element into text even when it is null, printing
            // null instead of throwing; inside lists StringUtil.indent gets true, while single
            // nested fields below pass false.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last, so no trailing comma comes before the
            // closing bracket.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The separator is appended after both branches, so null and non-null values end the field
      // the same way.
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         // The nested option's own toString output is passed through StringUtil.indent before it
         // follows the field name.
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
      // Fields without a null check are appended directly, using whichever StringBuilder append
      // overload matches the getter's return type.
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
            objString.append("      ").append(StringUtil.indent("" + getBackingOption()[i], true));
            if (i < getBackingOption().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex())
            .append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // The licensing-limit strings are listed under the PROPPATH tag and appended as they are,
         // without StringUtil.indent.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported()).append(",\n");
      objString.append("   ").append("devices = ");
      if (getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // Supported device type names are listed under the TYPENAME tag, each appended directly
         // without StringUtil.indent.
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            objString.append("      ").append(getSupportedDevice()[i]);
            if (i < getSupportedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSIDisks = ");
      if (getNumSCSIDisks() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumSCSIDisks(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSICdroms = ");
      if (getNumSCSICdroms() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumSCSICdroms(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numSCSIPassthrough = ");
      if (getNumSCSIPassthrough() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumSCSIPassthrough(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sharing = ");
      if (getSharing() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.Sharing) [\n");
         for (int i = 0; i < getSharing().length; i++) {
            // Sharing values are appended by their own text form, one per line, without
            // StringUtil.indent.
            objString.append("      ").append(getSharing()[i]);
            if (i < getSharing().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultSharedIndex = ").append(getDefaultSharedIndex()).append(",\n");
      objString.append("   ").append("hotAddRemove = ");
      if (getHotAddRemove() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHotAddRemove(), false));
      }
      objString.append(",\n");
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // without a dangling separator.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
