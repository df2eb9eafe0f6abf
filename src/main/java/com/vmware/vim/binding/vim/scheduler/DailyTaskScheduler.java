package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>DailyTaskScheduler</code> type describes a task scheduler
 * that will run a task every day.
 */
@versionClass(version1.class)
@wsdlName("DailyTaskScheduler")
@propertyOrder({ "hour" })
@data
public interface DailyTaskScheduler extends HourlyTaskScheduler
{
    /**
     * Hour of day to run the task
     */
    @versionClass(version1.class)
    int getHour();

    // Combines with the minute inherited from HourlyTaskScheduler. For example, hour 14 and minute
    // 30 select 14:30.
    @versionClass(version1.class)
    void setHour(int hour);
}
