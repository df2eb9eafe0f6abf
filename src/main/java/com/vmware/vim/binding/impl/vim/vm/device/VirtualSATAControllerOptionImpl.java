/*
 * Describes the option ranges a SATA controller accepts and prints them. Fourteen values go to the
 * VirtualControllerOptionImpl constructor. The two IntOption limits for disks and CD-ROMs are kept
 * in fields here, with plain getters and setters. toString prints the inherited fields first, then
 * devices and supportedDevice, then the two local limits. Its output order therefore tracks the
 * constructor's parameter order, and a new field belongs at the same position in both.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSATAControllerOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualSATAControllerOptionImpl extends VirtualControllerOptionImpl implements VirtualSATAControllerOption
{
   private static final long serialVersionUID = 1L;
   /**
    * Stays null after the no-arg constructor until setNumSATADisks or the full constructor assigns
    * it; toString then prints "numSATADisks = null".
    */
   private IntOption numSATADisks;
   /**
    * Same lifecycle as numSATADisks: null unless assigned, and printed as "null" in that case.
    */
   private IntOption numSATACdroms;

   /**
    * Leaves numSATADisks and numSATACdroms null; only the superclass no-arg constructor runs.
    */
   public VirtualSATAControllerOptionImpl()
   {
   }

   /**
    * The first fourteen arguments are forwarded in order, and the last two are stored after super
    * returns. Java requires the super call to come first, so these assignments cannot move above
    * it.
    */
   public VirtualSATAControllerOptionImpl(
      final TypeName type,
      final ConnectOption connectOption,
      final BusSlotOption busSlotOption,
      final TypeName controllerType,
      final BoolOption autoAssignController,
      final BackingOption[] backingOption,
      final Integer defaultBackingOptionIndex,
      final String[] licensingLimit,
      final boolean deprecated,
      final boolean plugAndPlay,
      final boolean hotRemoveSupported,
      final Boolean numaSupported,
      final IntOption devices,
      final TypeName[] supportedDevice,
      final IntOption numSATADisks,
      final IntOption numSATACdroms)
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
         numaSupported,
         devices,
         supportedDevice);
      // Stores the references exactly as passed, including null; no range or consistency check is
      // made against the inherited devices option.
      this.numSATADisks = numSATADisks;
      this.numSATACdroms = numSATACdroms;
   }

   @Override
   public IntOption getNumSATADisks() {
      return this.numSATADisks;
   }

   /**
    * Accepts null without complaint; a null value later prints as "null" in toString.
    */
   @Override
   public void setNumSATADisks(final IntOption numSATADisks) {
      this.numSATADisks = numSATADisks;
   }

   @Override
   public IntOption getNumSATACdroms() {
      return this.numSATACdroms;
   }

   @Override
   public void setNumSATACdroms(final IntOption numSATACdroms) {
      this.numSATACdroms = numSATACdroms;
   }

   public String toString()
   {
      // 720 is a starting capacity only; output with many backing options or supported devices
      // simply grows the buffer.
      final StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vm.device.VirtualSATAControllerOption) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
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
      objString.append("   ").append("controllerType = ")
         .append(getControllerType()).append(",\n");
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
         {
            for (int i = 0; i < getBackingOption().length; i++) {
               objString.append("      ")
                  .append(StringUtil.indent("" + getBackingOption()[i], true));
               if (i < getBackingOption().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("defaultBackingOptionIndex = ")
         .append(getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         {
            for (int i = 0; i < getLicensingLimit().length; i++) {
               objString.append("      ")
                  .append(getLicensingLimit()[i]);
               if (i < getLicensingLimit().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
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
      objString.append("   ").append("numaSupported = ")
         .append(isNumaSupported()).append(",\n");
      // devices is a single IntOption, so it is indented with flag false, like the other non-array
      // object fields.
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
         // supportedDevice entries are appended through their toString without StringUtil.indent.
         // With two entries, a comma follows only the first.
         objString.append("(TYPENAME) [\n");
         {
            for (int i = 0; i < getSupportedDevice().length; i++) {
               objString.append("      ")
                  .append(getSupportedDevice()[i]);
               if (i < getSupportedDevice().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two SATA-specific limits come after every inherited field, matching where they sit in
      // the constructor.
      objString.append("   ").append("numSATADisks = ");
      if (getNumSATADisks() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumSATADisks(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numSATACdroms = ");
      if (getNumSATACdroms() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumSATACdroms(), false));
      }
      // numSATACdroms is printed last and has no trailing comma before the closing "\n}".
      objString.append("\n}");
      return objString.toString();
   }
}
