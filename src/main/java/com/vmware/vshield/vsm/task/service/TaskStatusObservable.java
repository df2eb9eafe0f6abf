/*
 * Declares how observers of task status changes are registered, removed and notified with a status
 * and its task.
 */
package com.vmware.vshield.vsm.task.service;

import com.vmware.vshield.vsm.task.RunnableTask;

public interface TaskStatusObservable {

    void addTaskStatusObserver(TaskStatusObserver observer);

    void removeTaskStatusObserver(TaskStatusObserver observer);

    void notifyObservers(TaskStatus.Status status, RunnableTask task);
}
