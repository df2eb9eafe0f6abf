package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * Checks the health of the NSX components on a host. If any component is
 * unhealthy the task aborts; otherwise the fabric feature status of the host is
 * set to green. In both cases the host is removed from the job tracking list.
 */
@Configurable
public class FabricHealthCheckTask extends AbstractRunnableTask {
    private static final Logger logger = Logger.getLogger();

    private final String         hostId;

    @Autowired
    private FeatureManager       featureManager;

    @Autowired
    private FabricMaintenanceManager fabricMaintenanceMgr;

    /**
     * Creates the health check task for the given host. Failure and timeout
     * both abort the task without retries.
     * 
     * @param hostId The host Id
     * 
     */
    public FabricHealthCheckTask(String hostId) {
        super();
        this.hostId = hostId;
        // The host id in the name keeps tasks for different hosts apart.
        setName("FabricHealthCheckTask-" + hostId);
        final TaskAttributes taskAttributes = getTaskAttributes();
        // The fabric installation failure will abort the installation. No retries.
        taskAttributes.setFailurePolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
        // The fabric on timeout will abort as well.
        taskAttributes.setTimeoutPolicy(new FaultPolicyImpl(0, 0L, FaultPolicy.Type.ABORT));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.task.AbstractRunnableTask#run()
     */
    @Override
    public void run() {
        logger.info("Fabric health check for host {}", hostId);
        // First check to see if the component is healthy
        if (!fabricMaintenanceMgr.isNSXComponentHealthy(hostId, Collections.emptySet())) {
            logger.error("One or more NSX components on host {} failed. Aborting", hostId);
            fabricMaintenanceMgr.removeResourceFromJobMap(hostId);
            logger.info("Host {} removed from job tracking list.", hostId);
            return;
        }
        logger.info("NSX components are healthy on host {}", hostId);

        // Components are healthy, mark the fabric feature status green.
        fabricMaintenanceMgr.updateFeatureStatus(hostId, Status.GREEN);
        logger.info("Host {} vib installation and health status check completed.", hostId);
        // Removal comes after the GREEN update, so the host stays tracked until its status is
        // recorded.
        fabricMaintenanceMgr.removeResourceFromJobMap(hostId);
        logger.info("Host {} removed from job tracking list.", hostId);
        // Success is set last, so an exception from the status update or the removal leaves the
        // task unsuccessful.
        setSuccessful(true);
    }

}
