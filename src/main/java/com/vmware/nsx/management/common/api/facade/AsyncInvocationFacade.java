/*
 * Entry point that starts an AsyncInvocation and lets a caller attach a DeferredResult to a
 * running task by id.
 */
package com.vmware.nsx.management.common.api.facade;

import com.vmware.nsx.management.common.api.AsyncInvocation;

import org.springframework.web.context.request.async.DeferredResult;

public interface AsyncInvocationFacade {
    Object invoke(AsyncInvocation asyncInvocation);
    void observe(String taskId, DeferredResult<?> deferredResult);
}
