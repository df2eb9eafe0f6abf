package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>WeeklyTaskScheduler</code> type describes a task scheduler
 * that will run a task every week.
 */
@versionClass(version1.class)
@wsdlName("WeeklyTaskScheduler")
@propertyOrder({ "sunday", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday" })
@data
public interface WeeklyTaskScheduler extends DailyTaskScheduler
{
    /**
     * True if the task should run on sunday
     */
    @versionClass(version1.class)
    boolean isSunday();

    // Seven independent primitive flags, so any set of days can be chosen and none is ever unset.
    // The time of day comes from the inherited hour and minute.
    @versionClass(version1.class)
    void setSunday(boolean sunday);

    /**
     * True if the task should run on monday
     */
    @versionClass(version1.class)
    boolean isMonday();

    @versionClass(version1.class)
    void setMonday(boolean monday);

    /**
     * True if the task should run on tuesday
     */
    @versionClass(version1.class)
    boolean isTuesday();

    @versionClass(version1.class)
    void setTuesday(boolean tuesday);

    /**
     * True if the task should run on wednesday
     */
    @versionClass(version1.class)
    boolean isWednesday();

    @versionClass(version1.class)
    void setWednesday(boolean wednesday);

    /**
     * True if the task should run on thursday
     */
    @versionClass(version1.class)
    boolean isThursday();

    @versionClass(version1.class)
    void setThursday(boolean thursday);

    /**
     * True if the task should run on friday
     */
    @versionClass(version1.class)
    boolean isFriday();

    @versionClass(version1.class)
    void setFriday(boolean friday);

    /**
     * True if the task should run on saturday
     */
    @versionClass(version1.class)
    boolean isSaturday();

    // propertyOrder lists the days from sunday to saturday, in the same order as
    // MonthlyByWeekdayTaskScheduler.DayOfWeek.
    @versionClass(version1.class)
    void setSaturday(boolean saturday);
}
