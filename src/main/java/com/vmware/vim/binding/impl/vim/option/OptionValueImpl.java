/*
 * Holds one key and a value of any type, with the dynamic type and properties from
 * DynamicDataImpl. The constructor sets both at once, and the setters replace them one at a time
 * without validation. toString prints the key as plain text and nests the value's own text. A
 * value that is itself a data object therefore appears as an indented block.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionValueImpl extends DynamicDataImpl implements OptionValue {
    private static final long serialVersionUID = 1L;

    /**
     * A plain string; nothing here requires it to be non-null or non-empty.
     */
    private String key;
    /**
     * Object-typed, so it holds whatever the caller stores, including boxed numbers, strings or
     * other data objects.
     */
    private Object value;

    public OptionValueImpl() {
    }

    public OptionValueImpl(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.option.OptionValue) {\n");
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
        objString.append("key = ");
        // A null key is written as null by append(String).
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("value = ");
        // A null value prints as null; otherwise its text is handed to StringUtil.indent with
        // false.
        if (getValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getValue(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
