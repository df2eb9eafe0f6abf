/*
 * Holds an hourly schedule: inherited active and expire times and interval, plus its own minute,
 * and renders them as an indented text block. The constructor sends interval to
 * RecurrentTaskSchedulerImpl, which in turn sends the two times to TaskSchedulerImpl, then stores
 * minute here. DailyTaskSchedulerImpl extends this class and reads minute only through getMinute,
 * since the field is private.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.HourlyTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class HourlyTaskSchedulerImpl extends RecurrentTaskSchedulerImpl implements HourlyTaskScheduler{

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 under the no-argument constructor; subclasses read it only through getMinute because
     * it is private.
     */
    private int minute;



    public HourlyTaskSchedulerImpl() {
        super();
    }

    /**
     * The super call must come first in Java, so the parent fields are set before minute is stored
     * here.
     */
    public HourlyTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int interval,
        int minute)
    {
        super(
            activeTime,
            expireTime,
            interval);
        this.minute = minute;
    }



    public int getMinute() {
        return this.minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }



    /**
     * Prints the fields in parent-first order, ending with minute; overriding subclasses repeat
     * this layout and append their own fields after it.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.scheduler.HourlyTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Null and empty arrays differ: null prints the word null, while an empty array prints
        // just the opening and closing bracket lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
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

        // activeTime
        objString.append("   ");
        objString.append("activeTime = ");
        objString.append(getActiveTime());
        objString.append(",\n");

        // expireTime
        objString.append("   ");
        objString.append("expireTime = ");
        objString.append(getExpireTime());
        objString.append(",\n");

        // interval
        objString.append("   ");
        objString.append("interval = ");
        // Read through the inherited getter because interval is private in
        // RecurrentTaskSchedulerImpl.
        objString.append(getInterval());
        objString.append(",\n");

        // minute
        objString.append("   ");
        objString.append("minute = ");
        objString.append(getMinute());
        // Minute is the last entry, so it ends with the closing brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
