/*
 * Defines a data type with no fields of its own, so instances carry only the inherited dynamic
 * type and property list.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ConfigChange;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A dummy changepoint object.
 */
public class ConfigChangeImpl extends DynamicDataImpl implements ConfigChange {

    private static final long serialVersionUID = 1L;

    public ConfigChangeImpl() {
        super();
    }

    /**
     * Prints only the two inherited entries; dynamicProperty is last, so no comma follows it and
     * the newline is folded into the closing brace.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.host.ConfigChange) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Elements are indented and comma-separated except the last; an empty array still
                // prints the bracket pair with nothing between.
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1)) objString.append(",");
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append("\n}");
        return objString.toString();
    }

}
