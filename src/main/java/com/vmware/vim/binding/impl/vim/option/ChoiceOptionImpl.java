/*
 * Describes an option chosen from a list: an array of ElementDescription entries and an optional
 * default index, on top of the read-only flag from OptionTypeImpl. The array is stored and
 * returned as the same reference. Changes a caller makes to it after setChoiceInfo, or through the
 * array from getChoiceInfo, therefore show up in this object. toString prints each choice nested
 * inside a bracketed list, the same way the dynamic properties are printed.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ChoiceOptionImpl extends OptionTypeImpl implements ChoiceOption {
    private static final long serialVersionUID = 1L;

    private ElementDescription[] choiceInfo;
    /**
     * Boxed Integer, so it may be null; nothing here checks it against the length of choiceInfo.
     */
    private Integer defaultIndex;

    public ChoiceOptionImpl() {
    }

    public ChoiceOptionImpl(final Boolean valueIsReadonly, final ElementDescription[] choiceInfo,
                            final Integer defaultIndex) {
        super(valueIsReadonly);
        // Keeps the caller's array itself rather than a copy, as plain reference assignment does.
        this.choiceInfo = choiceInfo;
        this.defaultIndex = defaultIndex;
    }

    public ElementDescription[] getChoiceInfo() {
        return this.choiceInfo;
    }

    public void setChoiceInfo(ElementDescription[] choiceInfo) {
        this.choiceInfo = choiceInfo;
    }

    public Integer getDefaultIndex() {
        return this.defaultIndex;
    }

    public void setDefaultIndex(Integer defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.option.ChoiceOption) {\n");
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
        objString.append("choiceInfo = ");
        // A null array prints as null, while an empty one prints the opening bracket line followed
        // directly by the indented closing bracket.
        if (getChoiceInfo() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.ElementDescription) [\n");
            for (int i = 0; i < getChoiceInfo().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getChoiceInfo()[i], true));
                // Comma after every entry but the last: with three choices, i = 0 and i = 1 get
                // one and i = 2 does not.
                if (i < getChoiceInfo().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultIndex = ");
        // append(Object) writes null for an unset index.
        objString.append(getDefaultIndex());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
