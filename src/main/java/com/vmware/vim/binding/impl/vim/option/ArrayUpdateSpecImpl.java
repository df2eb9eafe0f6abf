/*
 * Holds an operation and a key of any type, on top of the dynamic type and property data inherited
 * from DynamicDataImpl, and renders all four as an indented, brace-delimited text block. The
 * no-argument constructor leaves both fields null, and the second constructor sets them together.
 * The setters can replace either one later, and nothing checks one against the other. toString
 * reads every value through the getters, so a subclass that overrides a getter changes the printed
 * output too.
 */
package com.vmware.vim.binding.impl.vim.option;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ArrayUpdateSpecImpl extends DynamicDataImpl implements ArrayUpdateSpec {
    private static final long serialVersionUID = 1L;

    private ArrayUpdateSpec.Operation operation;
    /**
     * Typed as Object, so any value can be stored; toString prints it through its own toString.
     */
    private Object removeKey;

    public ArrayUpdateSpecImpl() {
    }

    public ArrayUpdateSpecImpl(ArrayUpdateSpec.Operation operation, Object removeKey) {
        this.operation = operation;
        this.removeKey = removeKey;
    }

    public ArrayUpdateSpec.Operation getOperation() {
        return this.operation;
    }

    public void setOperation(ArrayUpdateSpec.Operation operation) {
        this.operation = operation;
    }

    public Object getRemoveKey() {
        return this.removeKey;
    }

    public void setRemoveKey(Object removeKey) {
        this.removeKey = removeKey;
    }

    public String toString() {
        // 160 is only the starting capacity; the builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.option.ArrayUpdateSpec) {\n");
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
                // Puts a comma after every element but the last: with two properties, i = 0 gets
                // one and i = 1 does not.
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
        objString.append("operation = ");
        objString.append(getOperation());
        objString.append(",\n");
        objString.append("   ");
        objString.append("removeKey = ");
        // A null key prints as the word null; otherwise the key's own text is nested through
        // StringUtil.indent with false, unlike the array elements above, which pass true.
        if (getRemoveKey() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getRemoveKey(), false));
        }
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
