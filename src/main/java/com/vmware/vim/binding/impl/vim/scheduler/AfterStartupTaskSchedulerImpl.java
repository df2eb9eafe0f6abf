/*
 * Holds a scheduler setting made of the inherited active and expire times plus one int minute, and
 * renders it as an indented, multi-line text block. The two Calendar constructor arguments go
 * straight to the TaskSchedulerImpl constructor, so those values live in the parent and are read
 * back here through getActiveTime and getExpireTime. Its minute field is its own, separate from
 * the one in HourlyTaskSchedulerImpl, because this class extends TaskSchedulerImpl directly.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.AfterStartupTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class AfterStartupTaskSchedulerImpl extends TaskSchedulerImpl implements AfterStartupTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the no-argument constructor is used; the setter stores any int as given.
     */
    private int minute;



    public AfterStartupTaskSchedulerImpl() {
        super();
    }

    public AfterStartupTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int minute)
    {
        super(
            activeTime,
            expireTime);
        this.minute = minute;
    }



    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }



    /**
     * Emits dynamicType, dynamicProperty, the two inherited times, then minute, each on its own
     * line indented three spaces; every entry but the last ends with a comma, and the last closes
     * the block with a brace.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.scheduler.AfterStartupTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the word null, while an empty array prints the opening bracket line
        // followed straight by the closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Skips the comma after the last element, so with two elements only the first gets
                // one.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // activeTime
        objString.append("   ");
        objString.append("activeTime = ");
        // Appending an object goes through String.valueOf, so a null Calendar prints as null.
        objString.append(getActiveTime());
        objString.append(",\n");

        // expireTime
        objString.append("   ");
        objString.append("expireTime = ");
        objString.append(getExpireTime());
        objString.append(",\n");

        // minute
        objString.append("   ");
        objString.append("minute = ");
        objString.append(getMinute());
        objString.append("\n}");
        return objString.toString();
    }
}
