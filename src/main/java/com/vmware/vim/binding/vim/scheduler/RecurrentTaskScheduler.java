package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>RecurrentTaskScheduler</code> type describes a scheduler that will
 * periodically run a task.
 */
@versionClass(version1.class)
@wsdlName("RecurrentTaskScheduler")
@propertyOrder({ "interval" })
@data
public interface RecurrentTaskScheduler extends TaskScheduler
{
    /**
     * Interval at which the task should recur.
     */
    @versionClass(version1.class)
    int getInterval();

    // A primitive int shared through inheritance by the hourly, daily, weekly and monthly
    // schedulers.
    @versionClass(version1.class)
    void setInterval(int interval);
}
