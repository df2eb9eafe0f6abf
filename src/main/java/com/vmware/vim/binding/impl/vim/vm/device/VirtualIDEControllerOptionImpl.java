/*
 * Holds the option values for an IDE controller. The full constructor passes fourteen inherited
 * values to the superclass and keeps the last two, the disk and CD-ROM count options, in its own
 * fields, each with a plain getter and setter. No method validates or copies anything, so each
 * field holds whatever reference was last given, including null. toString reads every property
 * back through the getters rather than the fields and writes them in a fixed order as a
 * brace-wrapped, indented block, so a subclass that overrides a getter also changes the text.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualIDEControllerOption;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class VirtualIDEControllerOptionImpl
   extends VirtualControllerOptionImpl
   implements VirtualIDEControllerOption
{


   /**
    *
    * default constructor
    */
   public VirtualIDEControllerOptionImpl() {
   }


   /**
    *
    * constructor setting all properties
    */
   public VirtualIDEControllerOptionImpl(
      final TypeName type,
      final VirtualDeviceOption.ConnectOption connectOption,
      final VirtualDeviceOption.BusSlotOption busSlotOption,
      final TypeName controllerType,
      final BoolOption autoAssignController,
      final VirtualDeviceOption.BackingOption[] backingOption,
      final Integer defaultBackingOptionIndex,
      final String[] licensingLimit,
      final boolean deprecated,
      final boolean plugAndPlay,
      final Boolean hotRemoveSupported,
      final Boolean numaSupported,
      final IntOption devices,
      final TypeName[] supportedDevice,
      final IntOption numIDEDisks,
      final IntOption numIDECdroms)
   {
      // Arguments are positional and several share a type (type and controllerType are both
      // TypeName, hotRemoveSupported and numaSupported are both Boolean), so swapping two of them
      // still compiles but stores each value under the wrong property.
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
      // These are assigned after the superclass call because Java requires the super call first;
      // the no-argument constructor leaves both null.
      this.numIDEDisks = numIDEDisks;
      this.numIDECdroms = numIDECdroms;
   }

   /**
    * Version identifier for Java serialization; changing it makes instances serialized earlier
    * fail to deserialize into this class.
    */
   private static final long serialVersionUID = 1L;


   /**
    * number of supported IDE disks
    */
   private IntOption numIDEDisks;

   @Override
   public IntOption getNumIDEDisks() {
      // Returns the stored reference itself, which is null until the constructor or setNumIDEDisks
      // supplies one.
      return numIDEDisks;
   }
   @Override
   public void setNumIDEDisks(IntOption newNumIDEDisks) {
      // Replaces the reference with no null or range check; a null here later prints as null in
      // toString.
      numIDEDisks = newNumIDEDisks;
   }


   /**
    * number of supported IDE cdroms
    */
   private IntOption numIDECdroms;

   @Override
   public IntOption getNumIDECdroms() {
      // Follows the same contract as the disk option: it returns the stored reference, which may
      // be null.
      return numIDECdroms;
   }
   @Override
   public void setNumIDECdroms(IntOption newNumIDECdroms) {
      numIDECdroms = newNumIDECdroms;
   }


   /**
    *
    * @return String representation of this object
    */
   @Override
   public String toString() {
      // 720 is only the builder's starting capacity; longer output grows it automatically, so the
      // number affects allocation, not the resulting text.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.vm.device.VirtualIDEControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the literal null, while an empty array prints the opening bracket line
      // followed directly by the closing bracket line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each element goes on its own line after six spaces, and the comma is skipped after
            // the last one, so two elements give a line "a," then a line "b" before the closing
            // bracket. A null element becomes the text null through string concatenation before
            // indent is applied.
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) { objString.append(","); }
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
         objString.append(StringUtil.indent(""+getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getBusSlotOption(), false));
      }
      objString.append(",\n");
      // Type names and other scalar values are appended directly with no null branch, because
      // StringBuilder already writes a null reference as null.
      objString.append("   ").append("controllerType = ").append(getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (getBackingOption() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.BackingOption) [\n");
         for (int i = 0; i < getBackingOption().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getBackingOption()[i], true));
            if (i < getBackingOption().length-1) { objString.append(","); }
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
         // Licensing limit strings are appended as they are, without StringUtil.indent, unlike the
         // nested option objects around them.
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length-1) { objString.append(","); }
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
         objString.append(StringUtil.indent(""+getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (getSupportedDevice() == null) {
         objString.append("null");
      } else {
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            objString.append("      ").append(getSupportedDevice()[i]);
            if (i < getSupportedDevice().length-1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two IDE-specific options come last, after every inherited property, in the same order
      // as the constructor's arguments.
      objString.append("   ").append("numIDEDisks = ");
      if (getNumIDEDisks() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNumIDEDisks(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("numIDECdroms = ");
      if (getNumIDECdroms() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getNumIDECdroms(), false));
      }
      // The final property has no trailing comma; the text closes with a newline and a brace, for
      // example ending in "numIDECdroms = null" and then "}" when that option is unset.
      objString.append("\n}");
      return objString.toString();
   }


}
