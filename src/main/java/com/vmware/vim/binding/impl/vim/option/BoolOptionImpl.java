/*
 * Describes a boolean option: whether it is supported and its default, plus the read-only flag
 * kept by OptionTypeImpl and the dynamic data below that. The full constructor hands
 * valueIsReadonly to the parent constructor before setting its own two fields. The no-argument
 * constructor leaves both primitives false and the flag null. toString prints the inherited fields
 * first and then the two booleans, in declaration order.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class BoolOptionImpl extends OptionTypeImpl implements BoolOption {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so unlike valueIsReadonly it cannot be null and defaults to false.
     */
    private boolean supported;
    private boolean defaultValue;

    public BoolOptionImpl() {
    }

    /**
     * valueIsReadonly is a Boolean and may be null, while supported and defaultValue must be real
     * true or false values.
     */
    public BoolOptionImpl(final Boolean valueIsReadonly, final boolean supported,
                          final boolean defaultValue) {
        super(valueIsReadonly);
        this.supported = supported;
        this.defaultValue = defaultValue;
    }

    public boolean isSupported() {
        return this.supported;
    }

    public void setSupported(boolean supported) {
        this.supported = supported;
    }

    public boolean isDefaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.option.BoolOption) {\n");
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
        // Prints null, true or false, since the parent's flag is a Boolean that may be unset.
        objString.append(isValueIsReadonly());
        objString.append(",\n");
        objString.append("   ");
        objString.append("supported = ");
        objString.append(isSupported());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultValue = ");
        objString.append(isDefaultValue());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
