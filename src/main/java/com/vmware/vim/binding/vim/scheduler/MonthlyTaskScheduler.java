package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>MonthlyTaskScheduler</code> type describes a task scheduler
 * that will run a task every month.
 */
@versionClass(version1.class)
@wsdlName("MonthlyTaskScheduler")
@data
public interface MonthlyTaskScheduler extends DailyTaskScheduler
{
}
