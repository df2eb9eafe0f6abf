/*
 * Holds a daily schedule: the active and expire times, interval and minute kept by its parents,
 * plus its own hour, and renders them all as text. The constructor hands interval and minute to
 * HourlyTaskSchedulerImpl, which passes interval on to RecurrentTaskSchedulerImpl, which passes
 * the two times to TaskSchedulerImpl, so each value is stored one level up from where it is added.
 * MonthlyTaskSchedulerImpl builds on this class and reuses its hour.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.DailyTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class DailyTaskSchedulerImpl extends HourlyTaskSchedulerImpl implements DailyTaskScheduler {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 under the no-argument constructor; no range is enforced by the setter or
     * constructor.
     */
    private int hour;



    public DailyTaskSchedulerImpl() {
        super();
    }

    /**
     * Argument order matters because all are positional: for example (a, e, 2, 30, 8) stores
     * interval 2, minute 30 and hour 8.
     */
    public DailyTaskSchedulerImpl(
        Calendar activeTime,
        Calendar expireTime,
        int interval,
        int minute,
        int hour)
    {
        super(
            activeTime,
            expireTime,
            interval,
            minute);
        this.hour = hour;
    }



    public int getHour() {
        return this.hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }



    /**
     * Lists every inherited field before hour, in the same order as the parent classes, so the
     * output reads from the most general field to the most specific.
     */
    public String toString() {

        // 280 is only the starting capacity; the builder grows if long Calendar or property text
        // needs more room.
        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.scheduler.DailyTaskScheduler) {\n");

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
                // Each element is converted by string concatenation, so a null element shows as
                // null, then passed through StringUtil.indent after the six-space base
                // indentation.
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
        // Hour is the last entry here, so it gets no comma and closes the block.
        objString.append("\n}");
        return objString.toString();
    }
}
