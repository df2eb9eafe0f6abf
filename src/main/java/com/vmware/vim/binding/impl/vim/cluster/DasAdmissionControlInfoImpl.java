/*
 * Carries no fields of its own beyond the inherited dynamic data, and its toString prints only
 * dynamicType and dynamicProperty in the same bracketed layout the other cluster types here use.
 * The interface it implements is the declared type of the info field in DasAdmissionResultImpl.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Vim Type Implementation for DasAdmissionControlInfo
 **/
public class DasAdmissionControlInfoImpl extends DynamicDataImpl implements DasAdmissionControlInfo {

    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     **/
    public DasAdmissionControlInfoImpl(){
    }

    @Override
    public String toString() {
        // 80 is a starting capacity; the builder grows if needed.
        StringBuilder objString = new StringBuilder(80);

        objString.append("(vim.cluster.DasAdmissionControlInfo) {\n");

        objString.append("   "); // indent
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        objString.append("   "); // indent
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   "); // indent
            objString.append("]");
        }
        // dynamicProperty is the final entry, so the block closes with a newline and brace and no
        // trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
