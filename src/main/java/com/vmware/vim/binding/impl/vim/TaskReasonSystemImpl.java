/*
 * Marks a task as started by the server side rather than by a user, alarm or schedule. It adds no
 * fields to TaskReasonImpl and only overrides toString with its own "(vim.TaskReasonSystem)"
 * header.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSystem;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The task was initiated by something on the server side.
 */
public class TaskReasonSystemImpl extends TaskReasonImpl implements TaskReasonSystem {
    /**
     * The default constructor for this class.
     */
    public TaskReasonSystemImpl() { }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.TaskReasonSystem) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(this.getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // The element is turned into text by string concatenation, so a null element
                // prints as "null" instead of throwing, before it is passed to StringUtil.indent.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // No comma is written before the closing brace, because dynamicProperty is the last entry
        // printed.
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;

}
