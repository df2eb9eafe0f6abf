/*
 * Describes an option holding a 64-bit integer range and default, alongside the read-only flag
 * from OptionTypeImpl. It matches the int variant field for field, except that the bounds are
 * long. That lets it store values beyond the int range, such as 5000000000. The fields are not
 * checked against each other, and toString writes them after the inherited dynamic data in the
 * same layout as the other option types.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class LongOptionImpl extends OptionTypeImpl implements LongOption {
    private static final long serialVersionUID = 1L;

    private long min;
    private long max;
    private long defaultValue;

    public LongOptionImpl() {
    }

    /**
     * An int argument widens to long automatically; a literal above 2147483647 needs an L suffix
     * at the call site.
     */
    public LongOptionImpl(final Boolean valueIsReadonly, final long min, final long max,
                          final long defaultValue) {
        super(valueIsReadonly);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public long getMin() {
        return this.min;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public long getMax() {
        return this.max;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public long getDefaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(long defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.option.LongOption) {\n");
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
        objString.append(",\n");
        objString.append("   ");
        objString.append("min = ");
        // append(long) writes plain decimal digits, with a leading minus sign for negatives and no
        // grouping or suffix.
        objString.append(getMin());
        objString.append(",\n");
        objString.append("   ");
        objString.append("max = ");
        objString.append(getMax());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultValue = ");
        objString.append(getDefaultValue());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
