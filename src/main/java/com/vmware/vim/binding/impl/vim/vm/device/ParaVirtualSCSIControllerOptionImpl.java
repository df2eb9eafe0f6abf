/*
 * Describes the allowed settings for a paravirtual SCSI controller. It stores nothing itself,
 * inherits every field from VirtualSCSIControllerOptionImpl and passes its constructor arguments
 * straight through. toString reads each inherited option through its getter and builds a
 * multi-line dump in a fixed field order under this type's label. Values appear in three forms:
 * scalars appended directly, single composite options passed through StringUtil.indent, and arrays
 * listed one entry per line with commas between entries. Null composites and null arrays print as
 * null instead of a block.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.binding.vim.vm.device.ParaVirtualSCSIControllerOption;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption;
import com.vmware.vim.binding.vim.vm.device.VirtualSCSIController;
import com.vmware.vim.binding.vmodl.TypeName;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ParaVirtualSCSIControllerOptionImpl extends VirtualSCSIControllerOptionImpl implements ParaVirtualSCSIControllerOption
{
   private static final long serialVersionUID = 1L;
   
   public ParaVirtualSCSIControllerOptionImpl()
   {
   }
   
   /**
    * Passes all twenty-one arguments to the superclass in the same order and adds nothing. Any
    * change to the superclass constructor signature must be mirrored here.
    */
   public ParaVirtualSCSIControllerOptionImpl(final TypeName   type, final VirtualDeviceOption.ConnectOption   connectOption, final VirtualDeviceOption.BusSlotOption   busSlotOption, final TypeName   controllerType, final BoolOption   autoAssignController, final VirtualDeviceOption.BackingOption[]   backingOption, final Integer   defaultBackingOptionIndex, final String[]   licensingLimit, final boolean   deprecated, final boolean   plugAndPlay, final boolean   hotRemoveSupported, final Boolean   numaSupported, final IntOption   devices, final TypeName[]   supportedDevice, final IntOption   numSCSIDisks, final IntOption   numSCSICdroms, final IntOption   numSCSIPassthrough, final VirtualSCSIController.Sharing[]   sharing, final int   defaultSharedIndex, final BoolOption   hotAddRemove, final int   scsiCtlrUnitNumber)
   {
      super(type, connectOption, busSlotOption, controllerType, autoAssignController, backingOption, defaultBackingOptionIndex, licensingLimit, deprecated, plugAndPlay, hotRemoveSupported, numaSupported, devices, supportedDevice, numSCSIDisks, numSCSICdroms, numSCSIPassthrough, sharing, defaultSharedIndex, hotAddRemove, scsiCtlrUnitNumber);
   }
   
   @Override
   public String toString() {
      // 920 is only an initial capacity sized for the long field list, and exceeding it just grows
      // the builder.
      StringBuilder objString = new StringBuilder(920);
      objString.append("(vim.vm.device.ParaVirtualSCSIControllerOption) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");  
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
      // type and controllerType are appended directly through their own string form, not indented,
      // unlike the option objects around them.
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
         // Each backing option is an object, so its entries are passed to StringUtil.indent with
         // the array-element flag true.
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
      // Boxed index, so it prints null when no default backing option is set.
      objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");  
      objString.append("   ").append("licensingLimit = ");
      if (getLicensingLimit() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getLicensingLimit().length; i++) {
            // Licensing limits are strings appended as they are, without indent, under the
            // (PROPPATH) label.
            objString.append("      ").append(getLicensingLimit()[i]);
            if (i < getLicensingLimit().length - 1) {
                objString.append(",");
            }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // deprecated, plugAndPlay and hotRemoveSupported come from primitive getters and always
      // print true or false. numaSupported is boxed and may print null.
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
         objString.append("(TYPENAME) [\n");
         for (int i = 0; i < getSupportedDevice().length; i++) {
            // Type names are appended directly, one per line, with a comma after all but the last.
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
         // Each count limit is a single IntOption object, so it uses the non-array flag false like
         // the other single options.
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
            // Sharing values are appended directly rather than indented, like the type names
            // above.
            objString.append("      ").append(getSharing()[i]);
            if (i < getSharing().length - 1) {
               objString.append(",");
            }
             objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Primitive int index into the sharing list, so it never prints null.
      objString.append("   ").append("defaultSharedIndex = ").append(getDefaultSharedIndex()).append(",\n");  
      objString.append("   ").append("hotAddRemove = ");
      // Here hotAddRemove is a BoolOption object, not the plain Boolean used on the controller
      // itself, so it is nested like the other option objects.
      if (getHotAddRemove() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHotAddRemove(), false));
      }
      objString.append(",\n");
      // This is the last field, so it ends with a newline only, followed by the closing brace.
      objString.append("   ").append("scsiCtlrUnitNumber = ").append(getScsiCtlrUnitNumber()).append("\n");       
      objString.append("}");
      return objString.toString();
   }
}
