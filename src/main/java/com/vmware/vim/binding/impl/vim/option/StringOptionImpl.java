/*
 * Describes a text option with a default string and a string of allowed characters, on top of the
 * read-only flag from OptionTypeImpl. Both strings are stored and printed as given. Nothing in
 * this class checks the default against validCharacters. toString writes the inherited dynamic
 * fields and the flag, then the two strings, each unquoted.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.option.StringOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class StringOptionImpl extends OptionTypeImpl implements StringOption {
    private static final long serialVersionUID = 1L;

    /**
     * Unlike the numeric options, the default here is a reference and may be null.
     */
    private String defaultValue;
    private String validCharacters;

    public StringOptionImpl() {
    }

    /**
     * Order is default, then allowed characters; both are Strings, so swapping them still
     * compiles.
     */
    public StringOptionImpl(final Boolean valueIsReadonly, final String defaultValue,
                            final String validCharacters) {
        super(valueIsReadonly);
        this.defaultValue = defaultValue;
        this.validCharacters = validCharacters;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getValidCharacters() {
        return this.validCharacters;
    }

    public void setValidCharacters(String validCharacters) {
        this.validCharacters = validCharacters;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.option.StringOption) {\n");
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
        objString.append("defaultValue = ");
        // Strings are appended without quotes or escaping, so a default containing a newline or
        // comma breaks the one-field-per-line look of the output, and null prints as null.
        objString.append(getDefaultValue());
        objString.append(",\n");
        objString.append("   ");
        objString.append("validCharacters = ");
        objString.append(getValidCharacters());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
