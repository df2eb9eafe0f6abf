/*
 * Data type with no fields of its own, carrying only the dynamic type and dynamic properties it
 * inherits. toString prints the type label and those two inherited values.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class DasDataImpl extends DynamicDataImpl implements DasData {

    private static final long serialVersionUID = 1L;

    /** Default constructor */
    public DasDataImpl() { }

    @Override
    public String toString() {
        // 80 is enough for the label and both lines when there are no properties; the builder
        // grows for longer arrays.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.cluster.DasData) {\n");
        objString.append("   ");
        objString.append("dynamicType = ").append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null property array prints as null, and an empty one prints as an opening bracket line
        // followed directly by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i <  getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No own fields follow, so the block closes right after dynamicProperty.
        objString.append("\n}");
        return objString.toString();
    }

}
