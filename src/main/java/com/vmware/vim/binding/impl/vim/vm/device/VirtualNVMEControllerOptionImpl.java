/*
 * Describes the configuration choices a host offers for an NVMe controller. It adds one IntOption,
 * the allowed number of NVMe disks, to the fourteen properties that VirtualControllerOptionImpl
 * already holds. The full constructor sends those fourteen values to the superclass first and only
 * then sets the new field. toString walks the inherited properties and this field in a fixed order
 * and produces a labeled, brace-delimited text block in which null members show as null.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualNVMEControllerOptionImpl extends VirtualControllerOptionImpl implements
        com.vmware.vim.binding.vim.vm.device.VirtualNVMEControllerOption {
    private static final long serialVersionUID = 1L;


    /**
     * Holds the allowed disk count for this controller; it may be null, which toString reports as
     * null.
     */
    private com.vmware.vim.binding.vim.option.IntOption  numNVMEDisks;


    /**
     * Leaves numNVMEDisks null and the inherited properties as the superclass no-argument
     * constructor sets them.
     */
    public VirtualNVMEControllerOptionImpl() {
    }

    public VirtualNVMEControllerOptionImpl(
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
        com.vmware.vim.binding.vim.option.IntOption numNVMEDisks) {
        // Java requires the superclass call first, so the fourteen shared properties are stored
        // before numNVMEDisks; the arguments must match the superclass order exactly, because
        // several neighbours share a type (two TypeName values, three booleans) and a swap would
        // compile silently.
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
            // The only property this class stores itself; every other argument is already owned by
            // the superclass.
            this.numNVMEDisks = numNVMEDisks;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible on this object.
     */
    public com.vmware.vim.binding.vim.option.IntOption getNumNVMEDisks() {
        return this.numNVMEDisks;
    }

    /**
     * Accepts null, which clears the option; no range or consistency checks are made.
     */
    public void setNumNVMEDisks(com.vmware.vim.binding.vim.option.IntOption numNVMEDisks) {
        this.numNVMEDisks = numNVMEDisks;
    }

    public java.lang.String toString() {
        // 680 is only an initial capacity, larger than in the controller class because more
        // properties are printed; the builder grows as needed.
        StringBuilder objString = new StringBuilder(680);
            objString.append("(vim.vm.device.VirtualNVMEControllerOption) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each dynamic property's text is passed through StringUtil.indent, and a comma
                // separates elements but never follows the last.
                objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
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
            // Backing options are nested objects, so each goes through StringUtil.indent the same
            // way dynamic properties do.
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
        objString.append("   ").append("defaultBackingOptionIndex = ").append(getDefaultBackingOptionIndex()).append(",\n");
        objString.append("   ").append("licensingLimit = ");
        if (getLicensingLimit() == null) {
            objString.append("null");
        } else {
            objString.append("(PROPPATH) [\n");
            for (int i = 0; i < getLicensingLimit().length; i++) {
                // Licensing limit strings are appended as they are, with no indent processing; a
                // null element prints as null.
                objString.append("      ").append(getLicensingLimit()[i]);
                if (i < getLicensingLimit().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        // The boolean values print as true or false, with no null branch.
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
                // Type names are appended through their own toString, one per line; for an array
                // of two names, only the first is followed by a comma.
                objString.append("      ").append(getSupportedDevice()[i]);
                if (i < getSupportedDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        // numNVMEDisks is printed last, in the same null-or-indent form used for the other single
        // nested options.
        objString.append("   ").append("numNVMEDisks = ");
        if (getNumNVMEDisks() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNumNVMEDisks(), false));
        }

        // No comma follows numNVMEDisks, because each property places its separator before the
        // next label, not after itself.
        objString.append("\n}");
        return objString.toString();
    }

}
