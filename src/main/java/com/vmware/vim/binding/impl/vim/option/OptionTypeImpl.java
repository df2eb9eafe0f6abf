/*
 * Base for the option descriptions here, adding one nullable read-only flag to the dynamic data
 * from DynamicDataImpl. Subclasses set the flag through the one-argument constructor. Each
 * subclass overrides toString, printing the dynamic fields and this flag before its own fields.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionType;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionTypeImpl extends DynamicDataImpl implements OptionType {
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Boolean with three states: null when unset, or true or false.
     */
    private Boolean valueIsReadonly;

    public OptionTypeImpl() {
    }

    public OptionTypeImpl(final Boolean valueIsReadonly) {
        this.valueIsReadonly = valueIsReadonly;
    }

    /**
     * Returns the same field as getValueIsReadonly, so the two getters always agree; a caller
     * unboxing either to boolean gets a NullPointerException while the flag is unset.
     */
    public Boolean isValueIsReadonly() {
        return this.valueIsReadonly;
    }

    /**
     * Same value as isValueIsReadonly, offered under the get prefix.
     */
    public Boolean getValueIsReadonly() {
        return this.valueIsReadonly;
    }

    public void setValueIsReadonly(Boolean valueIsReadonly) {
        this.valueIsReadonly = valueIsReadonly;
    }

    public String toString() {
        // 120 is only the starting capacity, smaller than in the subclasses since just three
        // fields are printed.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.option.OptionType) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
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
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("valueIsReadonly = ");
        objString.append(isValueIsReadonly());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
