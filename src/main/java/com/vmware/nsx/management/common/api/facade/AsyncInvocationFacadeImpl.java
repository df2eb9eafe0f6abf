/*
 * Delegates to AsyncInvocationService and turns the TaskProperties it returns into the
 * caller-facing object through the injected TaskPropertiesConverter. observe passes its arguments
 * through unchanged.
 */
package com.vmware.nsx.management.common.api.facade;

import com.vmware.nsx.management.common.api.AsyncInvocation;
import com.vmware.nsx.management.common.api.service.AsyncInvocationService;
import com.vmware.nsx.management.common.api.task.TaskProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.async.DeferredResult;

@Component
public class AsyncInvocationFacadeImpl implements AsyncInvocationFacade {

    @Autowired
    private AsyncInvocationService service;

    @Autowired
    private TaskPropertiesConverter converter;

    @Override
    public Object invoke(AsyncInvocation asyncInvocation) {
        // The task is only submitted here, so the converted result describes a task that may still
        // be running.
        TaskProperties taskProperties = service.executeAsynchronously(asyncInvocation);
        return converter.toTaskProperties(taskProperties);
    }

    @Override
    public void observe(String taskId, DeferredResult<?> deferredResult) {
        service.observe(taskId, deferredResult);
    }

}
