package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>AfterStartupTaskScheduler</code> type describes a task scheduler
 * that will run a task a certain number of minutes after startup.
 */
@versionClass(version1.class)
@wsdlName("AfterStartupTaskScheduler")
@propertyOrder({ "minute" })
@data
public interface AfterStartupTaskScheduler extends TaskScheduler
{
    /**
     * Number of minutes after startup to run the task.
     */
    @versionClass(version1.class)
    int getMinute();

    // Counts minutes from startup, not from the top of the hour. As a primitive int it always has
    // a value.
    @versionClass(version1.class)
    void setMinute(int minute);
}
