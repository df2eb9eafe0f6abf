package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>MonthlyByWeekdayTaskScheduler</code> type describes a task scheduler
 * that will run a task every month on a certain day of the week.
 */
@versionClass(version1.class)
@wsdlName("MonthlyByWeekdayTaskScheduler")
@propertyOrder({ "offset", "weekday" })
@data
public interface MonthlyByWeekdayTaskScheduler extends MonthlyTaskScheduler
{
    /**
     * The week of the month in which the task will be scheduled, on the day
     * specified by the weekday property.
     */
    @versionClass(version1.class)
    WeekOfMonth getOffset();

    // Offset is read together with weekday. For example, offset third and weekday tuesday select
    // the third Tuesday of the month.
    @versionClass(version1.class)
    void setOffset(WeekOfMonth offset);

    /**
     * The task will be scheduled during the week specified by the offset property
     * on the day specified here.
     */
    @versionClass(version1.class)
    DayOfWeek getWeekday();

    @versionClass(version1.class)
    void setWeekday(DayOfWeek weekday);

    @versionClass(version1.class)
    @wsdlName("DayOfWeek")
    public static enum DayOfWeek
    {
        /**
         * These names are wire values, so they must keep their lowercase spelling.
         */
        sunday, monday, tuesday, wednesday, thursday, friday, saturday
    }

    @versionClass(version1.class)
    @wsdlName("WeekOfMonth")
    public static enum WeekOfMonth
    {
        /**
         * last selects the final occurrence of the weekday in the month, however many weeks that
         * month has.
         */
        first, second, third, fourth, last
    }
}
