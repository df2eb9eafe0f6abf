/*
 * Deletes one cluster's record from the VDN cluster table as a retryable task. run reads
 * "clusterId" from the task data and looks the record up through the DAO. It throws an
 * XvsException when the record is absent or still has VDN scopes attached; otherwise it deletes
 * the record and marks the task successful. getTaskAttributes pairs a RETRY policy, whose attempt
 * count and interval come from configuration properties, with IGNORE as the final policy.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class UnmapVdnClusterTask extends AbstractRunnableTask {

    private static Logger logger     = Logger.getLogger();

    @Autowired
    private VdnClusterDao vdnClusterDao;
    
    /**
     * Milliseconds between retry attempts, passed to the task attributes beside retryCount.
     */
    @Value("#{configProperties['vdn.task.retryinterval.ms']}")
    private long retryIntervalMillis;
    
    @Value("#{configProperties['vdn.task.retrycount']}")
    private int retryCount;

    public UnmapVdnClusterTask() {
    }

    public UnmapVdnClusterTask(String name, String description) {
        setName(name);
        setDescription(description);
    }

    @Override
    public boolean abort() {
        // Both abort and rollBack report success without undoing anything, so a completed delete
        // is not restored.
        return true;
    }

    @Override
    public boolean rollBack() {
        return true;
    }

    @Override
    public void setJobOutput(TaskDataMap<String, String> taskInfo) {

    }

    @Override
    public TaskAttributes getTaskAttributes() {
        /* Configure the fault handling policies. */
        FaultPolicy.Type initialPolicy = FaultPolicy.Type.RETRY;
        FaultPolicy.Type finalPolicy = FaultPolicy.Type.IGNORE;

        // Same argument layout as the CDO detect-time task: 5 fills the slot that task calls its
        // timeout in seconds, and retryCount and retryIntervalMillis replace its fixed 5 attempts
        // and 30000 ms.
        TaskAttributesImpl taskAttributes = new TaskAttributesImpl(
                null,
                5,
                -1L,
                true,
                true,
                initialPolicy,
                retryCount,
                retryIntervalMillis,
                finalPolicy,
                0,
                0L);
        return taskAttributes;
    }

    @Override
    @Transactional
    public void run() {

        logger.debug("Task: Running task " + this.getName());

        TaskDataMap taskInfo = getData();
        // The raw map is cast to String; a missing key leaves clusterId null.
        String clusterId = (String) taskInfo.get("clusterId");
        logger.debug("Retrieved Task Data: clusterId({})", clusterId);

        logger.info("Unmapping VDN cluster: {} from vDS {}.", clusterId);

        // A missing DB entry for the cluster is reported as a not-found error.
        VdnCluster vdnCluster = vdnClusterDao.findByClusterId(clusterId);
        if (vdnCluster == null) {
            logger.error("Cluster {} does not exist in the local DB.", clusterId);
            throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, clusterId);
        }

        // Verify that no VDN scopes are attached to the cluster being unmapped.
        if (!vdnCluster.getVdnScopes().isEmpty()) {
            logger.error("Cluster {} is still in use by one or more VDN Scope.",
                vdnCluster.getClusterId());
            throw new XvsException(ErrorCode.CLUSTER_IN_USE_EXCEPTION, vdnCluster.getClusterId());
        }

        // Reached only when the record exists and has no scopes attached.
        vdnClusterDao.deleteVdnCluster(vdnCluster);

        // Success is set only after the delete returns; an exception from the DAO skips it.
        setSuccessful(true);
        logger.debug("Task: Completed task " + this.getName());
    }

}
