package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>TaskScheduler</code> type describes a schedule to run a task.
 */
@versionClass(version1.class)
@wsdlName("TaskScheduler")
@propertyOrder({ "activeTime", "expireTime" })
@data
public interface TaskScheduler extends DynamicData
{
    /**
     * The date and time when the task is to be scheduled.
     */
    @optional
    @versionClass(version1.class)
    Calendar getActiveTime();

    // Optional. Every scheduler subtype inherits this start of the window.
    @optional
    @versionClass(version1.class)
    void setActiveTime(Calendar activeTime);

    /**
     * The date and time when the task is to be removed.
     */
    @optional
    @versionClass(version1.class)
    Calendar getExpireTime();

    // Optional. The task is removed at this time, and with no value set the schedule has no
    // removal time.
    @optional
    @versionClass(version1.class)
    void setExpireTime(Calendar expireTime);
}
