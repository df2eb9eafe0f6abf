/*
 * Describes a numeric option with float bounds and a default, added to the read-only flag from
 * OptionTypeImpl and the dynamic data under it. The constructor and setters store min, max and
 * defaultValue as given, and nothing here compares them. Keeping min no greater than max, with the
 * default between them, is left to the caller. toString prints the inherited fields and then the
 * three numbers in the order min, max, default.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.FloatOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FloatOptionImpl extends OptionTypeImpl implements FloatOption {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive floats start at 0.0 when the no-argument constructor is used.
     */
    private float min;
    private float max;
    private float defaultValue;

    public FloatOptionImpl() {
    }

    /**
     * Arguments are min, max, default in that order; swapping two of them compiles without
     * complaint since all three share one type.
     */
    public FloatOptionImpl(final Boolean valueIsReadonly, final float min, final float max,
                           final float defaultValue) {
        super(valueIsReadonly);
        this.min = min;
        this.max = max;
        this.defaultValue = defaultValue;
    }

    public float getMin() {
        return this.min;
    }

    public void setMin(float min) {
        this.min = min;
    }

    public float getMax() {
        return this.max;
    }

    public void setMax(float max) {
        this.max = max;
    }

    public float getDefaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.option.FloatOption) {\n");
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
        // StringBuilder.append(float) uses Float's text form, so a min of 1 prints as 1.0 and very
        // large or very small values use E notation, for example 1.0E7.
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
