/*
 * Feeds a task two result events, a null and then a string, and checks that the first one fixes
 * the future's value.
 */
package com.vmware.vcloud.activity.executors;

import static org.junit.Assert.assertNull;

import com.vmware.vcloud.activity.events.ResultActivityEvent;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class ActivityFutureTaskTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aLaterResultDoesNotReplaceARecordedNullResult() throws Exception {
        // The proxy answers false to every boolean method and null to the rest; null could not be
        // unboxed to a primitive boolean return.
        ActivityExecutionState<String> state = (ActivityExecutionState<String>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ActivityExecutionState.class},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        ActivityFutureTask<String> task = ActivityFutureTask.create(state, false);

        task.onActivityEvent(new ResultActivityEvent<String>(task, null));
        task.onActivityEvent(new ResultActivityEvent<String>(task, "late"));

        // get() has no timeout, so it returns only because the first event already completed the
        // task.
        assertNull(task.get());
    }
}
