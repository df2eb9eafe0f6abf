/*
 * Base data object for the reason a task was started. It carries only the dynamic type and dynamic
 * properties inherited from DynamicDataImpl. Its toString prints those two values in a
 * brace-delimited block headed "(vim.TaskReason)". The alarm, schedule, system and user reason
 * classes extend it.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskReason;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The reason for creating this task.
 * 
 * This object only stores the reason information about the task.
 */
public class TaskReasonImpl extends DynamicDataImpl implements TaskReason {
    /**
     * The default constructor for this class.
     */
    public TaskReasonImpl() { }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 80 is only an initial capacity; the StringBuilder grows if the dynamic property list
        // prints longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.TaskReason) {\n");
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
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element but the last: with 3 properties, indices 0 and 1
                // get commas and index 2 does not.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }

    private static final long serialVersionUID = 1L;

}
