package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonUser;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The task was caused by a user.
 * 
 * This reason must be set on any tasks where the cause of the task was a user
 * action.
 */
public class TaskReasonUserImpl extends TaskReasonImpl implements TaskReasonUser {
    /**
     * The user name of the user who caused this task to be initiated.
     */
    private String userName;

    /**
     * The default constructor for this class.
     */
    public TaskReasonUserImpl() { }

    /**
     * Parameterized constructor for this class.
     * 
     * This allows setting the properties of this instance in compact syntax.
     * 
     * @param userName - initial value for property #userName
     */
    public TaskReasonUserImpl(String userName) {
        // The user name is stored as given; null and empty strings are both accepted.
        this.userName = userName;
    }

    /**
     * Gets The user name of the user who caused this task to be initiated.
     * 
     * @return current value for #userName
     */
    @Override
    public String getUserName() {
        return this.userName;
    }

    /**
     * Sets The user name of the user who caused this task to be initiated.
     * 
     * @param userName - new value for #userName
     */
    @Override
    public void setUserName(final String userName) {
        this.userName = userName;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 120 is only a starting capacity; a long user name just grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.TaskReasonUser) {\n");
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
        objString.append("userName = ");
        // A null user name prints as "null" through append(Object).
        objString.append(getUserName());
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed at 1L. Changing it breaks deserialization of previously written instances.
     */
    private static final long serialVersionUID = 1L;

}
