/*
 * Holds the option description for a BusLogic SCSI controller, extending the SCSI controller
 * option parent with no fields of its own. The twenty-one-argument constructor passes each value
 * to the parent in declared order. toString reads every property back through inherited getters
 * and writes a type-tagged, indented, multi-line dump. In that dump the SCSI-specific data follows
 * the generic device and controller options: disk, CD-ROM and passthrough limits, the allowed
 * sharing modes with a default index, hot add/remove support and the controller unit number.
 * Nested option objects are indented through StringUtil.indent, arrays are expanded per element,
 * and nulls print as the word null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualBusLogicControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualBusLogicControllerOptionImpl
   extends VirtualSCSIControllerOptionImpl
   implements VirtualBusLogicControllerOption {

   /**
    * The serialization version is fixed at 1, so only classes declaring the same value can read
    * each other's serialized instances.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Implicitly calls the parent's no-argument constructor; every option keeps the parent's
    * default.
    */
   public VirtualBusLogicControllerOptionImpl() {
   }

   public VirtualBusLogicControllerOptionImpl(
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
   )
   {
      // Argument order must follow the parent constructor exactly: the three trailing IntOptions
      // and the two ints (defaultSharedIndex, scsiCtlrUnitNumber) are easy to swap without a
      // compile error.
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
         numaSupported,
         devices,
         supportedDevice,
         numSCSIDisks,
         numSCSICdroms,
         numSCSIPassthrough,
         sharing,
         defaultSharedIndex,
         hotAddRemove,
         scsiCtlrUnitNumber
      );
   }

   public String toString() {
      // 920 is only the starting capacity for this longer dump; the builder grows beyond it as
      // needed.
      final StringBuilder objStr = new StringBuilder(920);
      objStr.append("(vim.vm.device.VirtualBusLogicControllerOption) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objStr.append("null");
      } else {
         objStr.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
            // Each dynamic property element is indented through StringUtil.indent with true;
            // commas separate elements, with none after the last.
            objStr.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("type = ").append(this.getType()).append(",\n");
      objStr.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getConnectOption(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getBusSlotOption(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      objStr.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getAutoAssignController(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objStr.append("null");
      } else {
         // Backing options are nested objects and are indented element by element like the dynamic
         // properties.
         objStr.append("(vim.vm.device.BackingOption) [\n");
         for (int i=0; i < this.getBackingOption().length; i++) {
            objStr.append("      ").append(StringUtil.indent("" + this.getBackingOption()[i], true));
            if (i < this.getBackingOption().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("defaultBackingOptionIndex = ").append(this.getDefaultBackingOptionIndex()).append(",\n");
      objStr.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objStr.append("null");
      } else {
         // Licensing limit strings are written raw; a null array prints null and an empty one
         // prints only the tag and closing bracket.
         objStr.append("(PROPPATH) [\n");
         for (int i=0; i < this.getLicensingLimit().length; i++) {
            objStr.append("      ").append(this.getLicensingLimit()[i]);
            if (i < this.getLicensingLimit().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      objStr.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      objStr.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      // hotRemoveSupported is a Boolean argument here; if its getter yields null, the text null is
      // appended.
      objStr.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
      objStr.append("   ").append("numaSupported = ").append(this.isNumaSupported()).append(",\n");
      objStr.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getDevices(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("supportedDevice = ");
      if (this.getSupportedDevice() == null) {
         objStr.append("null");
      } else {
         // Supported device type names are appended by their own string form, one per line,
         // without indentation processing.
         objStr.append("(TYPENAME) [\n");
         for (int i=0; i < this.getSupportedDevice().length; i++) {
            objStr.append("      ").append(this.getSupportedDevice()[i]);
            if (i < this.getSupportedDevice().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      // The three SCSI count limits are nested IntOption objects, each checked for null before
      // being built with "" + value and indented.
      objStr.append("   ").append("numSCSIDisks = ");
      if (this.getNumSCSIDisks() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getNumSCSIDisks(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("numSCSICdroms = ");
      if (this.getNumSCSICdroms() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getNumSCSICdroms(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("numSCSIPassthrough = ");
      if (this.getNumSCSIPassthrough() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getNumSCSIPassthrough(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("sharing = ");
      if (this.getSharing() == null) {
         objStr.append("null");
      } else {
         // Sharing modes are appended by their string form; for an array of two modes the output
         // is the tag line, the first mode with a comma, the second without, then "   ]".
         objStr.append("(vim.vm.device.Sharing) [\n");
         for (int i=0; i < this.getSharing().length; i++) {
            objStr.append("      ").append(this.getSharing()[i]);
            if (i < this.getSharing().length - 1) {
               objStr.append(",");
            }
            objStr.append("\n");
         }
         objStr.append("   ").append("]");
      }
      objStr.append(",\n");
      // defaultSharedIndex is an int appended as a number; this dump does not check it against the
      // length of the sharing array.
      objStr.append("   ").append("defaultSharedIndex = ").append(this.getDefaultSharedIndex()).append(",\n");
      objStr.append("   ").append("hotAddRemove = ");
      if (this.getHotAddRemove() == null) {
         objStr.append("null");
      } else {
         // hotAddRemove is a nested BoolOption, indented like the other single nested options.
         objStr.append(StringUtil.indent("" + this.getHotAddRemove(), false));
      }
      objStr.append(",\n");
      // The final property omits ",\n" so that the closing "\n}" follows it with no trailing
      // comma.
      objStr.append("   ").append("scsiCtlrUnitNumber = ").append(this.getScsiCtlrUnitNumber());
      objStr.append("\n}");
      return objStr.toString();
   }
}
