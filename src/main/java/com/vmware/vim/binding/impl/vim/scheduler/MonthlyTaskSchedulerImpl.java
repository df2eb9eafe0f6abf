/*
 * Holds a monthly schedule that adds no fields of its own: times, interval, minute and hour all
 * come from DailyTaskSchedulerImpl and its parents. Its constructor only forwards its five
 * arguments unchanged, and its toString differs from the daily one only in the type name on the
 * first line. MonthlyByDayTaskSchedulerImpl and MonthlyByWeekdayTaskSchedulerImpl extend this
 * class and supply the day selection.
 */
package com.vmware.vim.binding.impl.vim.scheduler;

import com.vmware.vim.binding.vim.scheduler.MonthlyTaskScheduler;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class MonthlyTaskSchedulerImpl extends DailyTaskSchedulerImpl implements MonthlyTaskScheduler {

    private static final long serialVersionUID = 1L;



    /**
     * Leaves every inherited int at 0 and both Calendars unset, as the parent no-argument
     * constructors do.
     */
    public MonthlyTaskSchedulerImpl() {
        super();
    }

    /**
     * Pure pass-through: the arguments reach DailyTaskSchedulerImpl in the same order, so this
     * class keeps no state beyond what its parents store.
     */
    public MonthlyTaskSchedulerImpl(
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
            minute,
            hour);
    }



    /**
     * Overridden only so the header names this type; the body lists the same fields as
     * DailyTaskSchedulerImpl.
     */
    public String toString() {

        StringBuilder objString = new StringBuilder(280);
        objString.append("(vim.scheduler.MonthlyTaskScheduler) {\n");

        // dynamicType
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");

        // dynamicProperty
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null; an empty array prints only the opening and closing bracket
        // lines.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      "); // base indentation
                // Each element is converted by concatenation, so a null element shows as null, and
                // then passed through StringUtil.indent.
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
        // Hour is the last field here, so the block closes with the brace.
        objString.append("\n}");
        return objString.toString();
    }
}
