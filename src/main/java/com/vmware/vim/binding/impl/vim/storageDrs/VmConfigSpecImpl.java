/*
 * Wraps one VmConfigInfo payload in an array-update request whose operation and remove key are
 * held by ArrayUpdateSpecImpl. The constructor passes operation and removeKey to the superclass
 * and then stores info. toString prints the inherited dynamic fields, the two inherited update
 * fields and then info as nested text.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vim.option.ArrayUpdateSpecImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.storageDrs.VmConfigSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Defines the subset of Storage DRS configuration spec associated with a virtual
 * machine
 */
public class VmConfigSpecImpl extends ArrayUpdateSpecImpl implements VmConfigSpec {
    private static final long serialVersionUID = 1L;

    /**
     * Held by reference as given. It may be null, which toString prints as "null".
     */
    private VmConfigInfo      info;

    public VmConfigSpecImpl() {
        super();
    }

    public VmConfigSpecImpl(
        ArrayUpdateSpec.Operation operation,
        Object removeKey,
        VmConfigInfo info
    ) {
        // operation and removeKey are stored in the superclass, so they go through its constructor
        // rather than being assigned here.
        super(operation, removeKey);

        this.info = info;
    }

    @Override
    public VmConfigInfo getInfo() {
        return info;
    }

    @Override
    public void setInfo(VmConfigInfo info) {
        this.info = info;
    }

    @Override
    public String toString() {
        // 200 is only the builder's starting capacity.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.storageDrs.VmConfigSpec) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(
                             StringUtil.indent(
                                 "" + getDynamicProperty()[i], true))
                         .append(i < getDynamicProperty().length - 1 ? "," : "")
                         .append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // operation is appended directly, so a null value prints "null" and any other value prints
        // its own toString.
        objString.append("   ").append("operation = ").append(getOperation()).append(",\n");
        objString.append("   ").append("removeKey = ");
        // removeKey is typed as Object, so any value can be stored. Its own toString supplies the
        // text given to StringUtil.indent.
        if (getRemoveKey() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent("" + getRemoveKey(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("info = ");
        if (getInfo() == null) {
            objString.append("null");
        } else {
            // The whole multi-line toString of info is nested here, so a spec's text contains the
            // full configuration block it carries.
            objString.append(
                StringUtil.indent("" + getInfo(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
