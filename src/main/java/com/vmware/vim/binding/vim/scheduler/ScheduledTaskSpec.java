package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.action.Action;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The <code>ScheduledTaskSpec</code> type aggregates all of the parameters
 * needed to define a scheduled task.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskSpec")
@propertyOrder({ "name", "description", "enabled", "scheduler", "action",
                 "notification" })
@data
public interface ScheduledTaskSpec extends DynamicData
{
    /**
     * Name of this task.
     */
    @versionClass(version1.class)
    String getName();

    @versionClass(version1.class)
    void setName(String name);

    /**
     * Description of this task.
     */
    @versionClass(version1.class)
    String getDescription();

    @versionClass(version1.class)
    void setDescription(String description);

    /**
     * Enabled/disabled flag to let users disable a task without having to
     * delete it.
     */
    @versionClass(version1.class)
    boolean isEnabled();

    // A primitive boolean, so it is always sent. Setting it false pauses the task without deleting
    // it.
    @versionClass(version1.class)
    void setEnabled(boolean enabled);

    /**
     * Scheduler that decides the time to run.
     */
    @versionClass(version1.class)
    TaskScheduler getScheduler();

    // Declared as the base TaskScheduler, and one of its subtypes supplies the actual timing.
    @versionClass(version1.class)
    void setScheduler(TaskScheduler scheduler);

    /**
     * Action that the task should perform.
     */
    @versionClass(version1.class)
    Action getAction();

    @versionClass(version1.class)
    void setAction(Action action);

    /**
     * Recipient who gets notified about the task.
     */
    @optional
    @versionClass(version1.class)
    String getNotification();

    // The only optional property of the spec.
    @optional
    @versionClass(version1.class)
    void setNotification(String notification);
}
