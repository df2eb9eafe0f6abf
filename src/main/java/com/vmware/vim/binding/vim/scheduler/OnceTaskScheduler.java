package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>OnceTaskScheduler</code> type describes a task scheduler
 * that will run a task once.
 */
@versionClass(version1.class)
@wsdlName("OnceTaskScheduler")
@propertyOrder({ "runAt" })
@data
public interface OnceTaskScheduler extends TaskScheduler
{
    /**
     * Time when the task should run.
     */
    @optional
    @versionClass(version1.class)
    Calendar getRunAt();

    // Optional, so a once scheduler may have no run time set, and readers of getRunAt must handle
    // null.
    @optional
    @versionClass(version1.class)
    void setRunAt(Calendar runAt);
}
