/*
 * Three tests of the task scheduler. SchedulerService's stop must shut down its executor. A
 * ThreadPoolSchedulerService dispatcher must run a worker that arrives between its empty poll and
 * its wait, which notifyIfNotEmpty covers. A Spring context must give ScheduleSynchronizer and
 * NotificationThreadPoolExecutor the same pool size from one configProperties bean. Collaborators
 * are proxies or subclasses placed in private fields by reflection.
 */
package com.vmware.vshield.vsm.task.scheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.service.Worker;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The scheduler's polling thread ends when the application context stops the service.
 */
public class SchedulerServiceTest {

    @Test
    public void stopEndsPollingThread() throws Exception {
        SchedulerService service = new SchedulerService();
        // no queued or executing instances to mark failed on start
        set(service, "jobInstanceDao", Proxy.newProxyInstance(JobInstanceDao.class.getClassLoader(),
                new Class<?>[] { JobInstanceDao.class }, (proxy, method, args) -> Collections.emptyList()));

        service.start();
        service.stop();

        Field exec = SchedulerService.class.getDeclaredField("exec");
        exec.setAccessible(true);
        // awaitTermination is true only if the executor has been shut down and its threads are
        // done within five seconds, so a polling thread still running after stop fails the test.
        assertTrue(((ExecutorService) exec.get(service)).awaitTermination(5, TimeUnit.SECONDS));
    }

    @Test
    public void taskQueuedWhileTheDispatcherFindsTheQueueEmptyIsRun() throws Exception {
        final ThreadPoolSchedulerService dispatcher = new ThreadPoolSchedulerService();
        final Worker queued = new Worker();
        // A one-slot array serves as the queue, so the lambda can change it while the captured
        // variable stays effectively final.
        final Worker[] queue = new Worker[1];
        // The task comes in after the dispatcher polled the empty queue, before it waits.
        SchedulerQueueService queueService = (SchedulerQueueService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { SchedulerQueueService.class }, (proxy, method, args) -> {
                    // Second poll: hand out the task that the first poll placed, and empty the
                    // slot.
                    if (queue[0] == queued) {
                        queue[0] = null;
                        return queued;
                    }
                    // First poll on an empty slot: queue the task and notify from inside the poll,
                    // so the notification comes before the dispatcher waits. If that notification
                    // were lost, the poll below would time out with nothing executed.
                    if (queue[0] == null) {
                        queue[0] = queued;
                        dispatcher.notifyIfNotEmpty();
                    }
                    return null;
                });
        final BlockingQueue<Worker> executed = new LinkedBlockingQueue<Worker>();
        ScheduleSynchronizer synchronizer = new ScheduleSynchronizer() {
            @Override
            protected void acquireLockAndExecute(Worker w) {
                executed.add(w);
            }
        };
        DirectFieldAccessor fields = new DirectFieldAccessor(dispatcher);
        fields.setPropertyValue("queueService", queueService);
        fields.setPropertyValue("synchonizer", synchronizer);

        dispatcher.start();
        try {
            assertSame(queued, executed.poll(5, TimeUnit.SECONDS));
        } finally {
            // Stopped in finally, so the dispatcher thread does not outlive a failed assertion.
            dispatcher.stop();
        }
    }

    @Test
    public void executorRunsAsManyThreadsAsTheSynchronizerLetsIn() {
        Properties config = new Properties();
        config.setProperty("task.executor.pool_size", "7");
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        // Registered before refresh, so both beans can read the size from it.
        context.getBeanFactory().registerSingleton("configProperties", config);
        context.register(NotificationThreadPoolExecutor.class, ScheduleSynchronizer.class);
        context.refresh();
        try {
            assertEquals(7, context.getBean(ScheduleSynchronizer.class).getPoolSize());
            assertEquals(7, context.getBean(NotificationThreadPoolExecutor.class).getCorePoolSize());
        } finally {
            context.close();
        }
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = SchedulerService.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
