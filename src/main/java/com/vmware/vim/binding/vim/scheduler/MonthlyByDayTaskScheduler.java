package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>MonthlyByDayTaskScheduler</code> type describes a task scheduler
 * that will run a task every month on a certain day.
 */
@versionClass(version1.class)
@wsdlName("MonthlyByDayTaskScheduler")
@propertyOrder({ "day" })
@data
public interface MonthlyByDayTaskScheduler extends MonthlyTaskScheduler
{
    /**
     * The day of the month to run the task.
     */
    @versionClass(version1.class)
    int getDay();

    // Combines with the inherited hour and minute. For example, day 15, hour 9 and minute 0 select
    // the 15th at 09:00.
    @versionClass(version1.class)
    void setDay(int day);
}
