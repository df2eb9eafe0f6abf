/*
 * Holds a key and host status pair of strings on top of dynamic data, with a plain getter and
 * setter for each. The two-argument constructor stores both values. It has no explicit super call,
 * so Java runs the superclass no-argument constructor first. toString prints the dynamic fields,
 * then key and hostStatus.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.PartialMaintenanceModeRuntimeInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class PartialMaintenanceModeRuntimeInfoImpl extends DynamicDataImpl implements PartialMaintenanceModeRuntimeInfo {

    private static final long serialVersionUID = 1;

    /**
     * Neither the constructor nor the setter checks key or hostStatus for null or empty values,
     * and toString prints a null as the word null.
     */
    private String key;

    private String hostStatus;

    public PartialMaintenanceModeRuntimeInfoImpl() {
        super();
    }

    /**
     * Constructor that initializes all required properties
     * 
     */
    public PartialMaintenanceModeRuntimeInfoImpl(String key, String hostStatus) {
        // The superclass no-argument constructor has already run implicitly by this point, so the
        // inherited dynamic fields hold their default state.
        this.key = key;
        this.hostStatus = hostStatus;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getHostStatus() {
        return this.hostStatus;
    }

    @Override
    public void setHostStatus(String hostStatus) {
        this.hostStatus = hostStatus;
    }

    /*
     * Returns string representation of the object
     */
    @Override
    public String toString() {
        // Capacity 160 is a sizing hint only.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.PartialMaintenanceModeRuntimeInfo) {\n");

        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, and an empty one prints only the opening header and the
        // closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenation with an empty string turns a null element into null text, and the
                // last element gets no trailing comma.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostStatus = ");
        objString.append(getHostStatus());
        // hostStatus is the last property, so its line ends with a newline and no comma before the
        // closing brace.
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
