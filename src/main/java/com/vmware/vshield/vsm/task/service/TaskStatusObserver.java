/*
 * Callback that receives a task's new status together with the task it concerns.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.task.RunnableTask;

public interface TaskStatusObserver {

    void taskStatusChanged(TaskStatus.Status status, RunnableTask task);
}
