/*
 * Pairs a described element, whose label, summary and key come from ElementDescriptionImpl, with
 * an OptionType object describing the option's value. The constructor passes the three strings to
 * the parent and keeps the type reference itself. toString prints the inherited fields and then
 * nests the option type's own text. The output therefore depends on which option type object is
 * held.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.vim.ElementDescriptionImpl;
import com.vmware.vim.binding.vim.option.OptionDef;
import com.vmware.vim.binding.vim.option.OptionType;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class OptionDefImpl extends ElementDescriptionImpl implements OptionDef {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as the interface, so at run time it may be any implementation, such as
     * IntOptionImpl or ChoiceOptionImpl, and that object's toString decides how it prints here.
     */
    private OptionType optionType;

    public OptionDefImpl() {
    }

    public OptionDefImpl(String label, String summary, String key, OptionType optionType) {
        super(label, summary, key);
        this.optionType = optionType;
    }

    public OptionType getOptionType() {
        return this.optionType;
    }

    public void setOptionType(OptionType optionType) {
        this.optionType = optionType;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.option.OptionDef) {\n");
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
        objString.append("label = ");
        // Label, summary and key are appended directly, so a null one prints as the word null with
        // no special handling.
        objString.append(getLabel());
        objString.append(",\n");
        objString.append("   ");
        objString.append("summary = ");
        objString.append(getSummary());
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("optionType = ");
        // A missing type prints as null; otherwise the nested object's multi-line text is passed
        // through StringUtil.indent with false, as for the other single nested values in these
        // classes.
        if (getOptionType() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getOptionType(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
