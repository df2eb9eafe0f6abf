package com.vmware.vshield.vsm.ovf.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;
import com.vmware.vshield.vsm.ovf.VmwPlacementSpec;
import com.vmware.vshield.vsm.ovf.dao.SvmMgmtDao;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.objenesis.ObjenesisStd;

/**
 * The purge of the deployment infos evicts the jobs that have ended.
 */
public class SvmInstanceMgmtApiImplTest {

    @Test
    @SuppressWarnings("unchecked")
    public void purgeSkipsAJobWithNoInstanceYetAndEvictsAFinishedOne() {
        final JobInstance finished = new JobInstance();
        finished.setStatus(TaskStatus.Status.COMPLETED);
        TaskExplorerService explorer = (TaskExplorerService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { TaskExplorerService.class },
                (proxy, method, args) -> "jobdata-2".equals(args[0]) ? finished : null);
        SvmInstanceMgmtApiImpl api = new SvmInstanceMgmtApiImpl();
        DirectFieldAccessor fields = new DirectFieldAccessor(api);
        fields.setPropertyValue("taskExplorerService", explorer);
        Map<String, DeploymentInfo> cache = (Map<String, DeploymentInfo>) fields.getPropertyValue("deployCache");
        // jobdata-1 is scheduled, but its job has not started
        cache.put("jobdata-1", new DeploymentInfo());
        cache.put("jobdata-2", new DeploymentInfo());

        api.clearFinishedDeployInfos();

        assertEquals(1, cache.size());
        assertTrue(cache.containsKey("jobdata-1"));
    }

    @Test
    public void taskPropertiesReachTheTasksOfEveryInstance() {
        // the tasks are built with their services injected; only the user service is called
        AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext();
        context.registerBean(AnnotationBeanConfigurerAspect.class, AnnotationBeanConfigurerAspect::aspectOf);
        for (Class<?> type : new Class<?>[] { UserMgmtService.class, SvmMgmtDao.class, InventoryService.class }) {
            context.getBeanFactory().registerSingleton(type.getSimpleName(), Proxy.newProxyInstance(
                    getClass().getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> null));
        }
        context.getBeanFactory().registerSingleton("configProperties", new Properties());
        context.getBeanFactory().registerSingleton("deployOvfHelper", new ObjenesisStd().newInstance(DeployOvfHelper.class));
        context.getBeanFactory().registerSingleton("defaultVcConnection", new ObjenesisStd().newInstance(DefaultVcConnection.class));
        context.refresh();
        try {
            final Job[] created = new Job[1];
            TaskService taskService = (TaskService) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] { TaskService.class }, (proxy, method, args) -> {
                        if ("createJob".equals(method.getName())) {
                            created[0] = (Job) args[0];
                            return "jobdata-1";
                        }
                        return null;
                    });
            SvmInstanceMgmtApiImpl api = new SvmInstanceMgmtApiImpl();
            new DirectFieldAccessor(api).setPropertyValue("taskService", taskService);
            TaskDataMap<String, String> properties = new TaskDataMap<String, String>();
            properties.put("vmName", "svm-override");

            api.createSvmInstances("serviceinstance-1", Arrays.asList("/tmp/a.ovf", "/tmp/b.ovf"),
                    Arrays.<PlacementSpec>asList(new VmwPlacementSpec(), new VmwPlacementSpec()),
                    Arrays.asList(new VmConfigSpec(), new VmConfigSpec()), null, "token", false, false, null,
                    Collections.<Class<? extends AbstractSvmMgmtTask>, TaskDataMap<String, String>>singletonMap(
                            PowerOnSvmTask.class, properties));

            int powerOnTasks = 0;
            for (RunnableTask task : created[0].getTaskList()) {
                if (task instanceof PowerOnSvmTask) {
                    assertEquals("svm-override", task.getData().get("vmName"));
                    powerOnTasks++;
                }
            }
            assertEquals(2, powerOnTasks);
        } finally {
            context.close();
        }
    }
}
