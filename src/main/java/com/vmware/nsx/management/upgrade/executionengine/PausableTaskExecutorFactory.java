/*
 * Hands out pausable task executors by bean name. Every request for "serialSingleTaskExecutor"
 * builds a new SerialSingleTaskExecutor; other names are served from a per-name cache of Spring
 * beans. A cached executor is reused until a pause marks it shut down. The next request then
 * fetches the bean again and replaces the cache entry.
 */
package com.vmware.nsx.management.upgrade.executionengine;

import com.vmware.nsx.management.common.executor.TaskExecutor;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * This class creates and maintains a map between bean name and its
 * PausableTaskExecutor instance
 */
@Component
public class PausableTaskExecutorFactory {

    @Autowired
    private BeanFactory beanFactory;

    private Map<String, TaskExecutor> taskExecutorReferenceMap = new HashMap<>();


    public synchronized TaskExecutor getPausableTaskExecutor(String taskExecutorKeyBeanName, int queueCapacity) {

        // Serial single executors are never cached, and this is the only branch that uses
        // queueCapacity.
        if (taskExecutorKeyBeanName.equals("serialSingleTaskExecutor")) {
            PausableTaskExecutor serialTaskExecutor = new SerialSingleTaskExecutor(queueCapacity);
            return serialTaskExecutor;
        }

        // The cast requires every bean under these names to be a PausableTaskExecutor; a bean of
        // any other type throws ClassCastException.
        PausableTaskExecutor exe = (PausableTaskExecutor) taskExecutorReferenceMap.get(taskExecutorKeyBeanName);

        if (exe != null && !exe.isShutdown()) {
            return exe;
        }

        exe = (PausableTaskExecutor) beanFactory.getBean(taskExecutorKeyBeanName);
        taskExecutorReferenceMap.put(taskExecutorKeyBeanName, exe);

        return exe;
    }
}
