/*
 * Starts invocations as tracked background tasks and links a DeferredResult to a task by its id.
 */
package com.vmware.nsx.management.common.api.service;

import com.vmware.nsx.management.common.api.AsyncInvocation;
import com.vmware.nsx.management.common.api.task.TaskProperties;

import org.springframework.web.context.request.async.DeferredResult;

public interface AsyncInvocationService {
    TaskProperties executeAsynchronously(AsyncInvocation invocation);
    void observe(String taskId, DeferredResult<?> deferredResult);
}
