/*
 * Holds a monthly schedule pinned to a day number: the times, interval, minute and hour from its
 * parents plus its own day, rendered as text. Its six-argument constructor passes the first five
 * values up through MonthlyTaskSchedulerImpl and DailyTaskSchedulerImpl and stores only day
 * locally. The toString override replaces the parent's version entirely, so a change to the
 * inherited field layout has to be repeated here.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByDayTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MonthlyByDayTaskSchedulerImpl extends MonthlyTaskSchedulerImpl implements MonthlyByDayTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 under the no-argument constructor; any int is accepted by the setter and
     * constructor.
     */
    private int day;



    public MonthlyByDayTaskSchedulerImpl() {
        super();
    }

    /**
     * Positional arguments: for example (a, e, 1, 0, 6, 15) stores interval 1, minute 0, hour 6
     * and day 15.
     */
    public MonthlyByDayTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int interval,
        int minute,
        int hour,
        int day)
    {
        super(
            activeTime,
            expireTime,
            interval,
            minute,
            hour);
        this.day = day;
    }



    public int getDay() {
        return this.day;
    }

    public void setDay(int day) {
        this.day = day;
    }



    /**
     * Repeats the parent's field list up to hour and adds day last; the parent's toString is never
     * called, so both must be kept in step by hand.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(320);
        objString.append("(vim.scheduler.MonthlyByDayTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
                // The element text passes through StringUtil.indent and is placed after the
                // six-space base indentation.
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
        objString.append(getInterval());
        objString.append(",\n");

        // minute
        objString.append("   ");
        objString.append("minute = ");
        objString.append(getMinute());
        objString.append(",\n");

        // hour
        objString.append("   ");
        objString.append("hour = ");
        objString.append(getHour());
        // Hour now ends with a comma because day follows it, unlike in the parent's output.
        objString.append(",\n");

        // day
        objString.append("   ");
        objString.append("day = ");
        objString.append(getDay());
        // Day is last, so it closes the block with the brace.
        objString.append("\n}");
        return objString.toString();
    }
}
