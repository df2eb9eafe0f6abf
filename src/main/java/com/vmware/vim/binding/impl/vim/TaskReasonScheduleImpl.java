package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.TaskReasonSchedule;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The task was initiated by a scheduled task.
 */
public class TaskReasonScheduleImpl extends TaskReasonImpl implements TaskReasonSchedule {
    /**
     * The name of the scheduled task that initiated this task.
     */
    private String name;

    /**
     * Scheduled task that initiated this task.
     */
    private ManagedObjectReference scheduledTask;

    /**
     * The default constructor for this class.
     */
    public TaskReasonScheduleImpl() { }

    /**
     * Parameterized constructor for this class.
     * 
     * This allows setting the properties of this instance in compact syntax.
     * 
     * @param name - initial value for property #name
     * @param scheduledTask - initial value for property #scheduledTask
     */
    public TaskReasonScheduleImpl(String name,
            ManagedObjectReference scheduledTask) {
        // Both values are stored as given. name is not looked up from scheduledTask, so the two
        // can disagree, or either can be null.
        this.name = name;
        this.scheduledTask = scheduledTask;
    }

    /**
     * Gets The name of the scheduled task that initiated this task.
     * 
     * @return current value for #name
     */
    @Override
    public String getName() {
        return this.name;
    }

    /**
     * Sets The name of the scheduled task that initiated this task.
     * 
     * @param name - new value for #name
     */
    @Override
    public void setName(final String name) {
        // Not tied to scheduledTask. Renaming the scheduled task later leaves this string
        // unchanged.
        this.name = name;
    }

    /**
     * Gets Scheduled task that initiated this task.
     * 
     * @return current value for #scheduledTask
     */
    @Override
    public ManagedObjectReference getScheduledTask() {
        return this.scheduledTask;
    }

    /**
     * Sets Scheduled task that initiated this task.
     * 
     * @param scheduledTask - new value for #scheduledTask
     */
    @Override
    public void setScheduledTask(final ManagedObjectReference scheduledTask) {
        this.scheduledTask = scheduledTask;
    }

    /**
     * Return a string representation of this object.
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity hint for the builder.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.TaskReasonSchedule) {\n");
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
        objString.append("name = ");
        // A null name prints as "null" through append(Object).
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("scheduledTask = ");
        if (getScheduledTask() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getScheduledTask(), false));
        }
        // scheduledTask is the last field, so it closes with "\n}" and no comma.
        objString.append("\n}");
        return objString.toString();
    }

    /**
     * Fixed at 1L. Changing it breaks deserialization of previously written instances.
     */
    private static final long serialVersionUID = 1L;

}
