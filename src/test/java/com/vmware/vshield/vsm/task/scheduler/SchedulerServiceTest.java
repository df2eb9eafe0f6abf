package com.vmware.vshield.vsm.task.scheduler;

import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.task.dao.JobInstanceDao;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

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
        assertTrue(((ExecutorService) exec.get(service)).awaitTermination(5, TimeUnit.SECONDS));
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = SchedulerService.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
