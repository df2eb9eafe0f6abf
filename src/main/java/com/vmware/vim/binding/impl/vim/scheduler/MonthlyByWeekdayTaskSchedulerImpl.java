/*
 * Holds a monthly schedule pinned to a week of the month and a day of the week, on top of the
 * times, interval, minute and hour kept by its parents, and renders it as text. Its constructor
 * passes the first five values up through MonthlyTaskSchedulerImpl and stores offset and weekday
 * itself. Both of these use nested types declared in the MonthlyByWeekdayTaskScheduler interface,
 * so this class depends on that interface for their values. The toString override lists every
 * inherited field again and then appends these two, without calling the parent's version.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MonthlyByWeekdayTaskSchedulerImpl extends MonthlyTaskSchedulerImpl implements MonthlyByWeekdayTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set, when the no-argument constructor is used; the setter and constructor store
     * whatever is passed, null included.
     */
    private com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset;

    /**
     * Null until set, like offset; the two are independent and either may be set without the
     * other.
     */
    private com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday;



    public MonthlyByWeekdayTaskSchedulerImpl() {
        super();
    }

    /**
     * Seven positional arguments: the first five go to the parent chain unchanged and only offset
     * and weekday are stored here, so swapping two of the int arguments would silently move a
     * value into the wrong field.
     */
    public MonthlyByWeekdayTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int interval,
        int minute,
        int hour,
        com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset,
        com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday)
    {
        super(
            activeTime,
            expireTime,
            interval,
            minute,
            hour);
        this.offset = offset;
        this.weekday = weekday;
    }



    public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth getOffset() {
        return this.offset;
    }

    public void setOffset(com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.WeekOfMonth offset) {
        this.offset = offset;
    }

    public com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek getWeekday() {
        return this.weekday;
    }

    public void setWeekday(com.vmware.vim.binding.vim.scheduler.MonthlyByWeekdayTaskScheduler.DayOfWeek weekday) {
        this.weekday = weekday;
    }



    /**
     * Follows the same parent-first layout as the other schedulers, ending with offset and then
     * weekday.
     */
    public String toString() {

        // 360 is only a starting capacity; the builder grows past it when needed.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.scheduler.MonthlyByWeekdayTaskScheduler) {\n");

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
                // Element text is passed through StringUtil.indent and placed after the six-space
                // base indentation.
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
        objString.append(",\n");

        // offset
        objString.append("   ");
        objString.append("offset = ");
        // Appended through String.valueOf, so a null offset prints as null and any other value
        // prints its own toString.
        objString.append(getOffset());
        objString.append(",\n");

        // weekday
        objString.append("   ");
        objString.append("weekday = ");
        // Weekday is last, so it ends with the closing brace and no comma.
        objString.append(getWeekday());
        objString.append("\n}");
        return objString.toString();
    }
}
