package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.ElementDescription;
import com.vmware.vim.binding.vim.TypeDescription;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Static information about the scheduler service.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskDescription")
@propertyOrder({ "action", "schedulerInfo", "state", "dayOfWeek", "weekOfMonth" })
@data
public interface ScheduledTaskDescription extends DynamicData
{
    /**
     * Configuration information about each action that can be scheduled.
     */
    @list
    @versionClass(version1.class)
    TypeDescription[] getAction();

    // action and schedulerInfo are marked as lists, while the three ElementDescription arrays
    // below are marked as maps.
    @list
    @versionClass(version1.class)
    void setAction(TypeDescription[] action);

    /**
     * Configuration information about each scheduler type that can be used for
     * an action.
     */
    @list
    @versionClass(version1.class)
    SchedulerDetail[] getSchedulerInfo();

    @list
    @versionClass(version1.class)
    void setSchedulerInfo(SchedulerDetail[] schedulerInfo);

    /**
     * Configuration information about scheduled task states.
     */
    @map
    @versionClass(version1.class)
    ElementDescription[] getState();

    // Describes scheduled task states. ScheduledTaskInfo stores a task's state as a
    // TaskInfo.State.
    @map
    @versionClass(version1.class)
    void setState(ElementDescription[] state);

    /**
     * Valid inputs for day of the weeks to schedule tasks for.
     */
    @map
    @versionClass(version1.class)
    ElementDescription[] getDayOfWeek();

    // Describes the day inputs that correspond to MonthlyByWeekdayTaskScheduler.DayOfWeek.
    @map
    @versionClass(version1.class)
    void setDayOfWeek(ElementDescription[] dayOfWeek);

    /**
     * Valid inputs for week of the month to schedule tasks for.
     */
    @map
    @versionClass(version1.class)
    ElementDescription[] getWeekOfMonth();

    // Describes the week inputs that correspond to MonthlyByWeekdayTaskScheduler.WeekOfMonth.
    @map
    @versionClass(version1.class)
    void setWeekOfMonth(ElementDescription[] weekOfMonth);

    /**
     * Configuration information about an action that can be scheduled.
     */
    @versionClass(version1.class)
    @wsdlName("ScheduledTaskDetail")
    @propertyOrder({ "frequency" })
    @data
    public interface SchedulerDetail extends TypeDescription
    {
        /**
         * A description of the frequency for which the task is allowed to run.
         */
        @versionClass(version1.class)
        String getFrequency();

        // Frequency is free text, not an enum value.
        @versionClass(version1.class)
        void setFrequency(String frequency);
    }
}
