/*
 * Runs a Worker whose private collaborators are JDK proxies made by stub and set by reflection.
 * Its task instance DAO reports an instance that is already executing. Every proxy appends the
 * name of each method called to one shared list, so the test can check afterwards that no method
 * named run was called on any of them.
 */
package com.vmware.vshield.vsm.task.service;

import static org.junit.Assert.assertFalse;

import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.dao.TaskDao;
import com.vmware.vshield.vsm.task.dao.TaskInstanceDao;
import com.vmware.vshield.vsm.task.model.TaskInstance;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A worker started for a task whose earlier instance is still executing records the new instance
 * as FAILED_ALREADY_RUNNING and does not run the task a second time.
 */
public class WorkerTest {

    /**
     * Shared by all stubs of a test; names are appended in call order.
     */
    private final List<String> calls = new ArrayList<String>();

    @Test
    public void taskAlreadyExecutingIsNotRunAgain() throws Exception {
        TaskInstance executing = new TaskInstance();
        executing.setId("taskinstance-1");

        Worker worker = new Worker();
        set(worker, "task", stub(RunnableTask.class, "getTaskAttributes", stub(TaskAttributes.class, null, null)));
        set(worker, "taskId", "task-1");
        set(worker, "workObject", new WorkObject());
        set(worker, "taskDao", stub(TaskDao.class, null, null));
        set(worker, "taskInstanceDao", stub(TaskInstanceDao.class, "getTaskInstanceByTaskIdAndStatus",
                Collections.singletonList(executing)));
        set(worker, "registry", stub(TaskRegistryService.class, null, null));
        set(worker, "uidGen", new UniqueIdGenerator() {
            @Override
            public String getUniqueIdentifier(String objectType) {
                return "taskinstance-2";
            }
        });

        // Called directly, so the whole run finishes on the test thread before the assertion.
        worker.run();

        assertFalse(calls.contains("run"));
    }

    /** An interface whose method {@code name} returns {@code answer}, the others a default. */
    private <T> T stub(Class<T> type, final String name, final Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // A null name matches no method, since equals(null) is false, so every method
                    // then returns the default.
                    if (method.getName().equals(name)) {
                        return answer;
                    }
                    Class<?> result = method.getReturnType();
                    // Primitive results take the default held by a new one-element array, such as
                    // 0 or false, because a proxy that returns null for a primitive throws
                    // NullPointerException. Void and reference results get null.
                    return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0)
                            : null;
                }));
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = Worker.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
