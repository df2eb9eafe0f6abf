/*
 * Describes the configurable options for an NVDIMM controller, adding one field, the allowed
 * controller count held as an IntOption, to the inherited controller-option fields. The full
 * constructor forwards fourteen inherited values to the superclass and then stores
 * numNVDIMMControllers. The getter and setter read and replace that single reference with no
 * checks, so null is accepted. toString walks the inherited fields and then the own field in a
 * fixed order and renders the object as an indented, type-tagged block. Absent values print as
 * null, and arrays print one element per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class VirtualNVDIMMControllerOptionImpl extends com.vmware.vim.binding.impl.vim.vm.device.VirtualControllerOptionImpl implements com.vmware.vim.binding.vim.vm.device.VirtualNVDIMMControllerOption {

   /**
    * Fixed serialization version; changing it breaks deserialization of instances written with the
    * previous value.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Stays null after the no-argument constructor until setNumNVDIMMControllers is called;
    * toString then prints null for it.
    */
   private com.vmware.vim.binding.vim.option.IntOption numNVDIMMControllers;

   /**
    * Builds an empty option object whose fields, inherited ones included, are filled later through
    * setters.
    */
   public VirtualNVDIMMControllerOptionImpl() {
   }

   public VirtualNVDIMMControllerOptionImpl(
      com.vmware.vim.binding.vmodl.TypeName type,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.ConnectOption connectOption,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BusSlotOption busSlotOption,
      com.vmware.vim.binding.vmodl.TypeName controllerType,
      com.vmware.vim.binding.vim.option.BoolOption autoAssignController,
      com.vmware.vim.binding.vim.vm.device.VirtualDeviceOption.BackingOption[] backingOption,
      java.lang.Integer defaultBackingOptionIndex,
      java.lang.String[] licensingLimit,
      boolean deprecated,
      boolean plugAndPlay,
      boolean hotRemoveSupported,
      java.lang.Boolean numaSupported,
      com.vmware.vim.binding.vim.option.IntOption devices,
      com.vmware.vim.binding.vmodl.TypeName[] supportedDevice,
      com.vmware.vim.binding.vim.option.IntOption numNVDIMMControllers) {
      // The first fourteen arguments go to the parent in this exact order; only the last is kept
      // by this class.
      super(type,connectOption,busSlotOption,controllerType,autoAssignController,backingOption,defaultBackingOptionIndex,licensingLimit,deprecated,plugAndPlay,hotRemoveSupported,numaSupported,devices,supportedDevice);
      this.numNVDIMMControllers = numNVDIMMControllers;
   }

   public com.vmware.vim.binding.vim.option.IntOption getNumNVDIMMControllers() {
      return this.numNVDIMMControllers;
   }

   /**
    * Stores the reference as given, without copying or validation.
    */
   public void setNumNVDIMMControllers(com.vmware.vim.binding.vim.option.IntOption numNVDIMMControllers) {
      this.numNVDIMMControllers = numNVDIMMControllers;
   }

   public String toString() {
      // 680 is a starting capacity only; the builder grows if the dump is longer.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.vm.device.VirtualNVDIMMControllerOption) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; otherwise each element gets its own line, with a comma after
      // every element but the last.
      if (this.getDynamicProperty() == null) {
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
      // type is appended through its own toString with no null branch, because append(Object)
      // already writes null for a missing value.
      objString.append(this.getType()).append(",\n");
      objString.append("   ").append("connectOption = ");
      if (this.getConnectOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConnectOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("busSlotOption = ");
      if (this.getBusSlotOption() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getBusSlotOption(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllerType = ");
      objString.append(this.getControllerType()).append(",\n");
      objString.append("   ").append("autoAssignController = ");
      if (this.getAutoAssignController() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getAutoAssignController(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backingOption = ");
      if (this.getBackingOption() == null) {
         objString.append("null");
      } else {
         // Backing options are nested objects, so each element goes through indent with true,
         // while the single nested fields use false.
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
      objString.append("   ").append("defaultBackingOptionIndex = ");
      // defaultBackingOptionIndex is an Integer and may print as null.
      objString.append(this.getDefaultBackingOptionIndex()).append(",\n");
      objString.append("   ").append("licensingLimit = ");
      if (this.getLicensingLimit() == null) {
         objString.append("null");
      } else {
         // licensingLimit strings are appended raw under the PROPPATH tag, with no indent call,
         // since each is a single line.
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
      objString.append("   ").append("deprecated = ");
      // The flags appear in constructor order: deprecated, plugAndPlay, hotRemoveSupported,
      // numaSupported.
      objString.append(this.isDeprecated()).append(",\n");
      objString.append("   ").append("plugAndPlay = ");
      objString.append(this.isPlugAndPlay()).append(",\n");
      objString.append("   ").append("hotRemoveSupported = ");
      objString.append(this.isHotRemoveSupported()).append(",\n");
      objString.append("   ").append("numaSupported = ");
      objString.append(this.isNumaSupported()).append(",\n");
      objString.append("   ").append("devices = ");
      if (this.getDevices() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDevices(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("supportedDevice = ");
      if (this.getSupportedDevice() == null) {
         objString.append("null");
      } else {
         // supportedDevice elements are type names appended directly under the TYPENAME tag, one
         // per line.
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
      // The own field is printed last, after every inherited field.
      objString.append("   ").append("numNVDIMMControllers = ");
      if (this.getNumNVDIMMControllers() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNumNVDIMMControllers(), false));
      }
      // Ends the last field with a bare newline, so no comma precedes the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }

}
