package com.vmware.nsx.management.common.executor;

import com.vmware.nsx.management.common.api.task.TrackableTask;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;

import java.util.Collection;
import java.util.concurrent.CancellationException;

/**
 *
 * Almost like a {@link TaskExecutor}, with a bit more functionality in terms of
 * remembering and returning previously submitted tasks, and awaiting for important
 * ones.
 *
 */
public interface TrackableTaskExecutor extends TaskExecutor {

    /**
     * Retrieves a task by id. It also ensures that the task is moved to a MRU position in the
     * working set, of tracked tasks.
     *
     * @param id the id of the target task.
     * @return null if the task could been removed from working set already, or if the task was
     *      not registered to by the framework with this executor instance, or if it never
     *      existed.
     */
    TrackableTask getTask(String id);

    /**
     * Retrieves the tasks that are still being tracked by the framework. A task is tracked from the
     * moment it is submitted, until the LRU policy triggers removal, or until the tasks expires by
     * age. Expiration by age is counted from the moment the task is submitted.
     *
     * @return read-only collection , so any task can be either retrieved by {@link #getTask(String)}
     * method, or iterated through. It won't contain tasks that were not yet registered, and can't
     * contain tasks that were un-register before the retrieval operation.
     */
    Collection<TrackableTask> getAllTasks();

    /**
     * Blocking method that waits until the specified task is done executing, i.e. it is cancelled
     * or isDone() returns true.
     *
     * @param taskId
     *            the id of the target task.
     * @throws InterruptedException
     *             if interrupted while waiting for the completion of this task
     * @throws CancellationException
     *             if the task was cancelled before the waiting completed
     * @throws ObjectNotFoundException
     *             if the taskId is invalid, i.e. there is no task registered/executed for the
     *             specified taskId.
     */
    void waitForCompletion(String taskId) throws InterruptedException, CancellationException, ObjectNotFoundException;
}
