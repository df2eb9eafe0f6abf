package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>HourlyTaskScheduler</code> type describes a task scheduler
 * that will run a task every hour.
 */
@versionClass(version1.class)
@wsdlName("HourlyTaskScheduler")
@propertyOrder({ "minute" })
@data
public interface HourlyTaskScheduler extends RecurrentTaskScheduler
{
    /**
     * Number of minutes after the hour to run the task.
     */
    @versionClass(version1.class)
    int getMinute();

    // Counts minutes past the hour. Daily, weekly and monthly schedulers inherit this value
    // through DailyTaskScheduler.
    @versionClass(version1.class)
    void setMinute(int minute);
}
