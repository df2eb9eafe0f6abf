/*
 * Pairs a name, kept by EntityEventArgumentImpl, with a ManagedObjectReference held in vm, for use
 * as the vm argument that VmEventImpl and its subclasses carry. toString prints the dynamic
 * fields, the name and the reference in the same block layout the event classes use.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VmEventArgumentImpl
        extends EntityEventArgumentImpl
        implements VmEventArgument {
    private static final long serialVersionUID = 1L;

    private ManagedObjectReference vm;

    public VmEventArgumentImpl() {
    }

    /**
     * Passes name to the superclass and stores the reference as given; neither is checked for
     * null.
     */
    public VmEventArgumentImpl(String name, ManagedObjectReference vm) {
        super(name);
        this.vm = vm;
    }

    @Override
    public ManagedObjectReference getVm() {
        return this.vm;
    }

    @Override
    public void setVm(ManagedObjectReference vm) {
        this.vm = vm;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.event.VmEventArgument) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType())
                .append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        // Same layout as the event classes: a null array prints as null, otherwise each dynamic
        // property goes on its own line with commas between entries.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                        true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            // The reference's text goes through StringUtil.indent with flag false; vm is the last
            // field, so only a newline follows it.
            objString.append(StringUtil.indent("" + getVm(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
