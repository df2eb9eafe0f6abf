package com.vmware.vim.binding.vim.scheduler;

import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

import java.util.Calendar;

/**
 * The <code>ScheduledTaskInfo</code> type describes a scheduled task
 * configured using the Scheduler service.
 */
@versionClass(version1.class)
@wsdlName("ScheduledTaskInfo")
@propertyOrder({ "scheduledTask", "entity", "lastModifiedTime",
                "lastModifiedUser", "nextRunTime", "prevRunTime", "state",
                "error", "result", "progress", "activeTask", "taskObject" })
@data
public interface ScheduledTaskInfo extends ScheduledTaskSpec
{
    /**
     * Task associated with this scheduler.
     */
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @versionClass(version1.class)
    ManagedObjectReference getScheduledTask();

    // This type extends ScheduledTaskSpec, so it also carries the name, scheduler and action.
    // propertyOrder above lists only the properties added here.
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @versionClass(version1.class)
    void setScheduledTask(ManagedObjectReference scheduledTask);

    /**
     * If Task is context sensitive, this will specify the entity to run in the
     * context of.
     */
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version1.class)
    ManagedObjectReference getEntity();

    // Must reference a ManagedEntity, which is the context the task runs in.
    @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
    @versionClass(version1.class)
    void setEntity(ManagedObjectReference entity);

    /**
     * Time of the last modification of this task.
     */
    @versionClass(version1.class)
    Calendar getLastModifiedTime();

    @versionClass(version1.class)
    void setLastModifiedTime(Calendar lastModifiedTime);

    /**
     * User name of the last modification of this task.
     */
    @versionClass(version1.class)
    String getLastModifiedUser();

    @versionClass(version1.class)
    void setLastModifiedUser(String lastModifiedUser);

    /**
     * Time that the task will next run.
     */
    @optional
    @versionClass(version1.class)
    Calendar getNextRunTime();

    // Optional, so readers must handle the case where no next run time is given.
    @optional
    @versionClass(version1.class)
    void setNextRunTime(Calendar nextRunTime);

    /**
     * Time that the task previously ran.
     */
    @optional
    @versionClass(version1.class)
    Calendar getPrevRunTime();

    // Optional, so readers must handle the case where no previous run time is given.
    @optional
    @versionClass(version1.class)
    void setPrevRunTime(Calendar prevRunTime);

    /**
     * State of this task.
     */
    @versionClass(version1.class)
    TaskInfo.State getState();

    // Uses the same TaskInfo.State enum as ordinary tasks.
    @versionClass(version1.class)
    void setState(TaskInfo.State state);

    /**
     * Error, if any, from the last running of the task.
     */
    @optional
    @versionClass(version1.class)
    Exception getError();

    // Error and result describe only the last run, and either may be absent.
    @optional
    @versionClass(version1.class)
    void setError(Exception error);

    /**
     * Result, if any, from the last running of the task.
     */
    @optional
    @versionClass(version1.class)
    Object getResult();

    @optional
    @versionClass(version1.class)
    void setResult(Object result);

    /**
     * The completion status of this task.
     */
    @optional
    @versionClass(version1.class)
    Integer getProgress();

    // A boxed Integer, so missing progress can be told apart from 0.
    @optional
    @versionClass(version1.class)
    void setProgress(Integer progress);

    /**
     * If the task is active, reference the Task Managed Object.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version1.class)
    ManagedObjectReference getActiveTask();

    // Points to a Task, unlike scheduledTask, which points to the ScheduledTask itself.
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @optional
    @versionClass(version1.class)
    void setActiveTask(ManagedObjectReference activeTask);

    /**
     * Reference to the ManagedObject specified in the task action.
     */
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @optional
    @versionClass(version5.class)
    ManagedObjectReference getTaskObject();

    // Added in version5, so clients on version1 never see it. It stays last in propertyOrder.
    @managedObjectType("com.vmware.vim.binding.vmodl.ManagedObject")
    @optional
    @versionClass(version5.class)
    void setTaskObject(ManagedObjectReference taskObject);
}
