/*
 * Holds the option description for an AHCI controller on top of its SATA controller option parent,
 * adding no fields. The sixteen-argument constructor passes every value to the parent unchanged.
 * toString reads each property back through inherited getters into an indented, multi-line dump
 * tagged with the option type name. Single nested option objects are passed through
 * StringUtil.indent, arrays are listed one element per line, and null values appear as the word
 * null. Plain values such as flags and type names are appended directly.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualAHCIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualAHCIControllerOptionImpl
   extends VirtualSATAControllerOptionImpl
   implements VirtualAHCIControllerOption {

   /**
    * The serialization version is fixed at 1; altering it makes previously serialized instances
    * fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Runs the parent's no-argument constructor implicitly, leaving every option property at the
    * parent's default.
    */
   public VirtualAHCIControllerOptionImpl() {
   }

   public VirtualAHCIControllerOptionImpl(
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
      IntOption numSATADisks,
      IntOption numSATACdroms
   )
   {
      // Order matters because neighbouring parameters share types: the three booleans and the two
      // trailing IntOptions could be swapped without a compile error but would describe the wrong
      // capability.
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
         numSATADisks,
         numSATACdroms
      );
   }

   public String toString() {
      // The 720 is an initial capacity only, sized larger than the controller dump because there
      // are more properties; the builder grows past it if needed.
      final StringBuilder objStr = new StringBuilder(720);
      objStr.append("(vim.vm.device.VirtualAHCIControllerOption) {\n");
      objStr.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objStr.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objStr.append("null");
      } else {
         // Each dynamic property element is rendered by its own toString and passed through
         // StringUtil.indent with true; commas separate elements but none follows the last.
         objStr.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; i++) {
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
      // controllerType is appended as is, so a null value shows up as the text null through
      // StringBuilder's null handling.
      objStr.append("   ").append("controllerType = ").append(this.getControllerType()).append(",\n");
      objStr.append("   ").append("autoAssignController = ");
      // Single nested options such as autoAssignController are checked for null first, because
      // their text is built with "" + value and passed to StringUtil.indent.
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
         // Backing options are nested objects, so each one goes through StringUtil.indent like the
         // dynamic properties.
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
         // licensingLimit entries are plain strings and are appended without StringUtil.indent; an
         // array of {"a"} prints "(PROPPATH) [", "      a", "   ]".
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
      // These three flags come from boolean getters and print as true or false directly.
      objStr.append("   ").append("deprecated = ").append(this.isDeprecated()).append(",\n");
      objStr.append("   ").append("plugAndPlay = ").append(this.isPlugAndPlay()).append(",\n");
      objStr.append("   ").append("hotRemoveSupported = ").append(this.isHotRemoveSupported()).append(",\n");
      // numaSupported is a Boolean argument; if its getter yields null, StringBuilder appends the
      // text null.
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
         // Type names are appended by their own string form with no StringUtil.indent call.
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
      objStr.append("   ").append("numSATADisks = ");
      if (this.getNumSATADisks() == null) {
         objStr.append("null");
      } else {
         // numSATADisks and numSATACdroms are nested IntOption objects, rendered through
         // StringUtil.indent the same way as devices.
         objStr.append(StringUtil.indent("" + this.getNumSATADisks(), false));
      }
      objStr.append(",\n");
      objStr.append("   ").append("numSATACdroms = ");
      if (this.getNumSATACdroms() == null) {
         objStr.append("null");
      } else {
         objStr.append(StringUtil.indent("" + this.getNumSATACdroms(), false));
      }
      // The closing brace replaces the usual ",\n", so the final property carries no trailing
      // comma.
      objStr.append("\n}");
      return objStr.toString();
   }
}
