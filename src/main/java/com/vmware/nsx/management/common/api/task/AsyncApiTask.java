/*
 * Runs a recorded API call later as a tracked task and reports its outcome through a Spring
 * DeferredResult. The inherited run() calls execute(), which picks the target object, finds a
 * public method by name and by the runtime classes of the stored arguments, and invokes it with
 * the request's headers and auth installed only for the call. The outcome lands in the parent's
 * fields. done() then copies it into the DeferredResult if one was registered, and both methods
 * lock the task so registration and completion cannot overlap.
 */
package com.vmware.nsx.management.common.api.task;

import com.vmware.nsx.management.common.api.AsyncInvocation;
import com.vmware.nsx.management.common.api.NsxRequestContext;
import com.vmware.nsx.management.common.api.UserContextHelper;
import com.vmware.nsx.management.common.executor.TaskPriority;

import java.lang.reflect.Method;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.request.async.DeferredResult;

public class AsyncApiTask extends TrackableTask implements TaskProperties {

    private AsyncInvocation invocation;

    private ApplicationContext applicationContext;

    private DeferredResult<?> deferredResult;

    public AsyncApiTask(String id, AsyncInvocation invocation, ApplicationContext context,
            UserContextHelper userContextHelper) {
        // User, HTTP method and URI come from the invocation, and the task is neither cancelable
        // nor exclusive.
        super(id, TaskPriority.regular, "AsyncApi", invocation.getUserName(), userContextHelper, invocation
                .getHttpMethod(), invocation.getRequestUri(), false, "AsyncApiTask", false);
        this.invocation = invocation;
        this.applicationContext = context;
    }

    @Override
    protected Object execute() throws Exception {
        Object bean = this.getBean();
        // Matching uses exact runtime classes, so an ArrayList argument finds only a method
        // declared with ArrayList, not one declared with List.
        Method m = bean.getClass().getMethod(invocation.getMethodName(), getParameterTypes());
        try {
            NsxRequestContext.setHeadersAndAuth(this.invocation.getHeaders(), this.invocation.getUserName());
            return m.invoke(bean, this.invocation.getParameters());
        } finally {
            // Cleared in finally so the headers and auth do not stay on the thread when the
            // invoked method throws.
            NsxRequestContext.clearHeadersRestoreAuth();
        }
    }

    @Override
    protected synchronized void done() {
        if (deferredResult != null) {
            this.populateDeferredResult(deferredResult);
        }
    }

    public void populateDeferredResult(DeferredResult deferredResult) {
        switch (status) {
        // On failure the result holds the ErrorClass built by the parent's run().
        case ERROR:
            deferredResult.setErrorResult(this.result);
            break;
        case RUNNING:
            deferredResult.setResult(this.result);
            break;
        default:
            break;
        }
    }

    public synchronized void setDeferredResult(DeferredResult<?> result) {
        this.deferredResult = result;
    }

    /**
     * A facade object on the invocation takes precedence over a Spring lookup by class name, and
     * an unknown class name throws and becomes a task error.
     */
    private Object getBean() throws ClassNotFoundException {
        Object res;
        if (invocation.getFacadeBean() != null) {
            res = invocation.getFacadeBean();
        } else {
            res = this.applicationContext.getBean(Class.forName(invocation.getClassName()));
        }
        return res;
    }

    private Class<?>[] getParameterTypes() {
        // Null parameters yield null here, which getMethod treats as a no-argument lookup, while a
        // null element throws NullPointerException.
        Class[] types = null;
        Object[] params = this.invocation.getParameters();
        if (params != null) {
            types = new Class[params.length];
            for (int i = 0; i < params.length; i++) {
                types[i] = params[i].getClass();
            }
            return types;
        }
        return types;
    }

}
