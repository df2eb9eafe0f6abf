/*
 * Describes the options a SCSI controller device reports. It layers seven SCSI-specific values on
 * the generic controller option fields, which in turn extend the device option fields. The full
 * constructor forwards fourteen arguments to the controller superclass and stores the remaining
 * seven itself. The no-arg constructor leaves the reference fields null and the two int fields at
 * zero. toString prints every inherited and own property in declaration order as an indented
 * block, formatting arrays element by element and nested options through their own string form.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIControllerOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSCSIControllerOptionImpl extends VirtualControllerOptionImpl implements VirtualSCSIControllerOption {
   private static final long serialVersionUID = 1L;

   private IntOption numSCSIDisks;

   private IntOption numSCSICdroms;

   private IntOption numSCSIPassthrough;

   /**
    * The array is stored and returned by reference, so a caller that edits its elements after
    * setSharing or getSharing changes this object's state too.
    */
   private VirtualSCSIController.Sharing[] sharing;

   /**
    * A primitive int, so there is no "unset" state. An object built with the no-arg constructor
    * reports 0, which looks the same as an explicit 0.
    */
   private int defaultSharedIndex;

   private BoolOption hotAddRemove;

   /**
    * Like defaultSharedIndex, a primitive that defaults to 0 and is printed as a plain number.
    */
   private int scsiCtlrUnitNumber;

   public VirtualSCSIControllerOptionImpl() {
   }

   /**
    * Parameters follow the printed order: the twelve device option values, then devices and
    * supportedDevice for the controller layer, then the seven SCSI values. The three IntOption
    * parameters sit next to each other and can be swapped without a compile error.
    */
   public VirtualSCSIControllerOptionImpl(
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
         int scsiCtlrUnitNumber) {
      // Hands the first fourteen arguments up the hierarchy. devices and supportedDevice are the
      // two the controller layer adds.
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, devices, supportedDevice);
      this.numSCSIDisks = numSCSIDisks;
      this.numSCSICdroms = numSCSICdroms;
      this.numSCSIPassthrough = numSCSIPassthrough;
      this.sharing = sharing;
      this.defaultSharedIndex = defaultSharedIndex;
      this.hotAddRemove = hotAddRemove;
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   public IntOption getNumSCSIDisks() {
      return this.numSCSIDisks;
   }

   public void setNumSCSIDisks(IntOption numSCSIDisks) {
      this.numSCSIDisks = numSCSIDisks;
   }

   public IntOption getNumSCSICdroms() {
      return this.numSCSICdroms;
   }

   public void setNumSCSICdroms(IntOption numSCSICdroms) {
      this.numSCSICdroms = numSCSICdroms;
   }

   public IntOption getNumSCSIPassthrough() {
      return this.numSCSIPassthrough;
   }

   public void setNumSCSIPassthrough(IntOption numSCSIPassthrough) {
      this.numSCSIPassthrough = numSCSIPassthrough;
   }

   public VirtualSCSIController.Sharing[] getSharing() {
      return this.sharing;
   }

   public void setSharing(VirtualSCSIController.Sharing[] sharing) {
      this.sharing = sharing;
   }

   public int getDefaultSharedIndex() {
      return this.defaultSharedIndex;
   }

   public void setDefaultSharedIndex(int defaultSharedIndex) {
      this.defaultSharedIndex = defaultSharedIndex;
   }

   public BoolOption getHotAddRemove() {
      return this.hotAddRemove;
   }

   public void setHotAddRemove(BoolOption hotAddRemove) {
      this.hotAddRemove = hotAddRemove;
   }

   public int getScsiCtlrUnitNumber() {
      return this.scsiCtlrUnitNumber;
   }

   public void setScsiCtlrUnitNumber(int scsiCtlrUnitNumber) {
      this.scsiCtlrUnitNumber = scsiCtlrUnitNumber;
   }

   @Override
   public String toString() {
      // Starting capacity only. The builder grows past 160 characters as properties are added.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vm.device.VirtualSCSIControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ");
      if (getType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getType(), false));
      }
      objString.append(",\n");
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
      objString.append("   ").append("controllerType = ");
      if (getControllerType() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getControllerType(), false));
      }
      objString.append(",\n");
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
         objString.append("(VirtualDeviceOption.BackingOption) [\n");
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
      // defaultBackingOptionIndex is an Integer appended directly, so when unset it prints "null".
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex());
      objString.append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(String) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLicensingLimit()[i], true));
            if (i < getLicensingLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("deprecated = ").append(isDeprecated());
      objString.append(",\n");
      objString.append("   ").append("plugAndPlay = ").append(isPlugAndPlay());
      objString.append(",\n");
      objString.append("   ").append("hotRemoveSupported = ").append(isHotRemoveSupported());
      objString.append(",\n");
      objString.append("   ").append("numaSupported = ").append(isNumaSupported());
      objString.append(",\n");
      // devices and supportedDevice come from the controller superclass. They are printed between
      // the device fields and the SCSI-specific ones, mirroring the constructor order.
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
         objString.append("(TypeName) [\n");
         // Same comma rule as the other arrays: a comma follows each element but the last, and an
         // empty array prints as "[", then "   ]".
         for (int i = 0; i < getSupportedDevice().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSupportedDevice()[i], true));
            if (i < getSupportedDevice().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The three IntOption counts each print "null" when absent, or otherwise their own indented
      // string form.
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
         // Each Sharing element is rendered through string concatenation, so a null entry prints
         // as "null" instead of failing.
         objString.append("(VirtualSCSIController.Sharing) [\n");
         for (int i = 0; i < getSharing().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getSharing()[i], true));
            if (i < getSharing().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Printed without a null branch because the value is a primitive int.
      objString.append("   ").append("defaultSharedIndex = ").append(getDefaultSharedIndex());
      objString.append(",\n");
      objString.append("   ").append("hotAddRemove = ");
      if (getHotAddRemove() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHotAddRemove(), false));
      }
      objString.append(",\n");
      // scsiCtlrUnitNumber is the last property, so it gets no trailing comma. Any field added
      // after it needs a ",\n" first.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber());
      objString.append("\n}");
      return objString.toString();
   }
}
