/*
 * Represents a PCI virtual controller device. All of its state is inherited from
 * VirtualControllerImpl, and its constructor only forwards the ten device and controller values to
 * that class. toString reads each inherited property through its getter and writes it under its
 * label in a fixed order, forming a block headed by the type name. Missing nested values print as
 * null, and arrays print one element per line.
 */
package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualPCIControllerImpl extends VirtualControllerImpl implements
        com.vmware.vim.binding.vim.vm.device.VirtualPCIController {
    private static final long serialVersionUID = 1L;



    /**
     * Sets nothing here, so every property keeps the value the superclass no-argument constructor
     * gives it until the caller fills it in.
     */
    public VirtualPCIControllerImpl() {
    }

    public VirtualPCIControllerImpl(
        int key,
        com.vmware.vim.binding.vim.Description deviceInfo,
        com.vmware.vim.binding.vim.vm.device.VirtualDevice.BackingInfo backing,
        com.vmware.vim.binding.vim.vm.device.VirtualDevice.ConnectInfo connectable,
        com.vmware.vim.binding.vim.vm.device.VirtualDevice.BusSlotInfo slotInfo,
        java.lang.Integer controllerKey,
        java.lang.Integer unitNumber,
        java.lang.Integer numaNode,
        int busNumber,
        int[] device) {
        // Argument order must mirror the superclass signature; key and busNumber are both int, and
        // the three Integer values sit side by side, so a mix-up would compile unnoticed.
        super(
            key,
            deviceInfo,
            backing,
            connectable,
            slotInfo,
            controllerKey,
            unitNumber,
            numaNode,
            busNumber,
            device);
    }

    public java.lang.String toString() {
        // The capacity of 480 is a starting size only; longer output simply makes the builder
        // grow.
        StringBuilder objString = new StringBuilder(480);
            objString.append("(vim.vm.device.VirtualPCIController) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // When there are no dynamic properties, the label is followed by null; an empty array
        // instead yields an open bracket line and a closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Each element is passed through StringUtil.indent before it is appended, with a
                // comma after every element except the final one.
                objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("key = ").append(getKey()).append(",\n");
        objString.append("   ").append("deviceInfo = ");
        if (getDeviceInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDeviceInfo(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("backing = ");
        if (getBacking() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getBacking(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("connectable = ");
        if (getConnectable() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getConnectable(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("slotInfo = ");
        if (getSlotInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSlotInfo(), false));
        }

        objString.append(",\n");
        // Null Integer values such as a missing unitNumber are appended as null, because
        // StringBuilder converts a null object to that word.
        objString.append("   ").append("controllerKey = ").append(getControllerKey()).append(",\n");
        objString.append("   ").append("unitNumber = ").append(getUnitNumber()).append(",\n");
        objString.append("   ").append("numaNode = ").append(getNumaNode()).append(",\n");
        objString.append("   ").append("busNumber = ").append(getBusNumber()).append(",\n");
        objString.append("   ").append("device = ");
        if (getDevice() == null) {
            objString.append("null");
        } else {
            // The int elements are written raw: device {0} gives the header, a line holding 0 with
            // no comma, then the bracket.
            objString.append("(INT) [\n");
            for (int i = 0; i < getDevice().length; i++) {
                objString.append("      ").append(getDevice()[i]);
                if (i < getDevice().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        // The block ends with a newline and closing brace, and no comma follows the last property.
        objString.append("\n}");
        return objString.toString();
    }

}
