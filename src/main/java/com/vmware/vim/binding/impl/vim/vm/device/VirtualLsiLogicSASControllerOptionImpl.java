/*
 * Implements VirtualLsiLogicSASControllerOption as a subclass of VirtualSCSIControllerOptionImpl
 * that stores nothing itself: the argument constructor forwards every option value to the
 * superclass, and toString reads each back through inherited getters. toString writes a header
 * line naming the type, then one three-space-indented field per line in a fixed order, and closes
 * with a brace. Null fields appear as the word null, arrays as tagged bracketed lists, and nested
 * objects pass through StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualLsiLogicSASControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualLsiLogicSASControllerOptionImpl extends VirtualSCSIControllerOptionImpl
      implements VirtualLsiLogicSASControllerOption {

   /**
    * Fixed serial version, so Java serialization does not reject stored instances because a
    * recompiled class would compute a different default.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the superclass's no-argument constructor.
    */
   public VirtualLsiLogicSASControllerOptionImpl() {
   }

   /**
    * hotRemoveSupported is a primitive boolean here, so a caller must pass true or false and
    * cannot pass null for it.
    */
   public VirtualLsiLogicSASControllerOptionImpl(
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
         boolean hotRemoveSupported,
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
      // Every argument is forwarded unchanged and in order; two same-typed arguments swapped here
      // would silently land in each other's superclass fields.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex,
            licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, devices, supportedDevice,
            numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber
      );
   }

   @Override
   public String toString() {
      // 920 is only an initial capacity; output beyond it makes the builder grow and does not
      // change the result.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vm.device.VirtualLsiLogicSASControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Nullable fields all follow this shape: null prints the word null, so an absent list is
      // distinguishable from an empty one, which prints the tag line and bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element sits on its own line after six spaces; with three entries, the first two
         // get trailing commas and the third does not.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with "" makes a null element print as null rather than throw before
            // StringUtil.indent, which gets true for list elements and false for single nested
            // fields.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // Appended after both branches so every field, null or not, ends with the same comma and
      // newline.
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (getConnectOption() == null) {
         objString.append("null");
      } else {
         // The nested connect option is rendered by its own toString and passed through
         // StringUtil.indent before being appended.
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
      // Fields with no null check are appended directly, relying on the StringBuilder append
      // overload for the getter's return type.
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
         // Licensing-limit strings are listed under the PROPPATH tag and appended without
         // StringUtil.indent.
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
         // Supported device type names go under the TYPENAME tag, each appended directly on its
         // own line.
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
            // Sharing entries are appended by their own text form without StringUtil.indent, one
            // per line.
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
      // The final field ends with a bare newline instead of a comma, so the closing brace follows
      // directly.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
