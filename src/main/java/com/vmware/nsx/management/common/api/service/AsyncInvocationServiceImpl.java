/*
 * Wraps each AsyncInvocation in an AsyncApiTask with a fresh random id and hands it to the
 * TrackableTaskExecutor, returning the task itself as its TaskProperties. observe finds the task
 * by that id through the executor and, while holding the task's lock, either fills the
 * DeferredResult at once or stores it on the task.
 */
package com.vmware.nsx.management.common.api.service;

import com.vmware.nsx.management.common.api.AsyncInvocation;
import com.vmware.nsx.management.common.api.UserContextHelper;
import com.vmware.nsx.management.common.api.task.AsyncApiTask;
import com.vmware.nsx.management.common.api.task.TaskProperties;
import com.vmware.nsx.management.common.exceptions.ObjectNotFoundException;
import com.vmware.nsx.management.common.executor.TrackableTaskExecutor;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.web.context.request.async.DeferredResult;

@Service
public class AsyncInvocationServiceImpl implements AsyncInvocationService {

    @Autowired
    private TrackableTaskExecutor taskExecutor;

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private UserContextHelper userContextHelper;

    @Override
    public TaskProperties executeAsynchronously(AsyncInvocation invocation) {
        // A random UUID string, which is the id callers later pass to observe.
        String id = UUID.randomUUID().toString();
        AsyncApiTask task = new AsyncApiTask(id, invocation, applicationContext, userContextHelper);
        taskExecutor.execute(task);
        return task;
    }

    @Override
    public void observe(String taskId, DeferredResult<?> deferredResult) {
        // The cast assumes every task tracked by the executor under such an id is an AsyncApiTask.
        AsyncApiTask task = (AsyncApiTask) taskExecutor.getTask(taskId);

        if (task == null) {
            // An unknown or no-longer-tracked id ends the call with ObjectNotFoundException.
            throw new ObjectNotFoundException(taskId);
        }

        // Locking the task makes the isDone check and the hand-off one step against other code
        // that synchronizes on the same task.
        synchronized (task) {
            if (task.isDone()) {
                task.populateDeferredResult(deferredResult);
            } else {
                task.setDeferredResult(deferredResult);
            }
        }

    }
}
