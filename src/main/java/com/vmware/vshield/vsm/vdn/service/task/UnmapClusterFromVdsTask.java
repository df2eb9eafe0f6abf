/*
 * Reads "clusterId" and "switchId" from the task data, loads the VDN cluster and the vDS context,
 * removes that context from the cluster and saves the cluster through the cluster DAO. A missing
 * cluster fails the run with RESOURCE_NOT_FOUND. A missing switch context leaves the cluster
 * unchanged, and the task still ends successful, so running it again after a success does no harm.
 */
package com.vmware.vshield.vsm.vdn.service.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.vdn.dao.VdnClusterDao;
import com.vmware.vshield.vsm.vdn.dao.VdsContextDao;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdsContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

/**
 * Removes the mapping of a VDN cluster (task data "clusterId") to a vDS (task data "switchId").
 */
@Configurable
public class UnmapClusterFromVdsTask extends AbstractRunnableTask {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdnClusterDao vdnClusterDao;

    @Autowired
    private VdsContextDao vdsContextDao;

    /**
     * The name and description are set through the base task's setters, not passed to a super
     * constructor.
     */
    public UnmapClusterFromVdsTask(String name, String description) {
        setName(name);
        setDescription(description);
    }

    @Override
    public boolean abort() {
        // Abort and roll back do nothing and report success, because nothing is written outside
        // run.
        return true;
    }

    @Override
    public boolean rollBack() {
        return true;
    }

    /**
     * The task gives no job output, so the taskInfo argument is ignored.
     */
    @Override
    public void setJobOutput(TaskDataMap<String, String> taskInfo) {

    }

    @Override
    @Transactional
    public void run() {
        TaskDataMap taskInfo = getData();
        String clusterId = (String) taskInfo.get("clusterId");
        String switchId = (String) taskInfo.get("switchId");
        logger.info("Unmapping cluster {} from vDS {}.", clusterId, switchId);

        // The cluster must exist before the switch is looked up; the exception stops the task
        // before anything is changed.
        VdnCluster vdnCluster = vdnClusterDao.findByClusterId(clusterId);
        if (vdnCluster == null) {
            throw new XvsException(ErrorCode.RESOURCE_NOT_FOUND, clusterId);
        }
        VdsContext vdsContext = vdsContextDao.findBySwitchId(switchId);
        // With no context for the switch there is nothing to detach, so the cluster is not saved
        // again.
        if (vdsContext != null) {
            vdnCluster.removeVdsContext(vdsContext);
            vdnClusterDao.addOrUpdateVdnCluster(vdnCluster);
        }
        // This is reached only when no exception was thrown, whether or not a context was removed.
        setSuccessful(true);
    }
}
