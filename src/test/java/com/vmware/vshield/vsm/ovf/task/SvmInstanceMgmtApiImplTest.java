package com.vmware.vshield.vsm.ovf.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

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
}
