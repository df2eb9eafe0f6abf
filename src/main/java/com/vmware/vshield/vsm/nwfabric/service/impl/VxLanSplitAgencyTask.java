/*
 * Runs as a task that walks each cluster mapping from the VDN mapping service and starts the
 * legacy deployment for the given service ID on every cluster that is still in inventory and whose
 * fabric status is not installed. When there are no mappings, it only asks the fabric deployer to
 * update the legacy service. Clusters are handled one at a time, and each started job is waited on
 * before the next cluster. A missing or already installed cluster is skipped without changing the
 * result, while a job ending in any status but COMPLETED, or any exception, marks the task
 * unsuccessful.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.fabric.deploy.service.impl.LegacyDeploymentService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskExplorerService;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.vdn.model.ClusterMapping;
import com.vmware.vshield.vsm.vdn.service.VdnMappingService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class VxLanSplitAgencyTask extends AbstractRunnableTask {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private VdnMappingService vdnMappingService;

    @Autowired
    private LegacyDeploymentService legacyDeploymentService;

    @Autowired
    TaskService taskService;

    @Autowired
    private FabricDeployer fabricDeployer;

    @Autowired
    private InventoryService inventoryService;

    /**
     * Service identifier passed to the legacy deployment service for every cluster.
     */
    private final String serviceID;

    /**
     * Decimal string of a random number in the range 0 to 10000, appended to the task name and
     * title.
     */
    private final String taskUniqueId;

    @Autowired
    private TaskExplorerService taskExplorer;

    public VxLanSplitAgencyTask (String service) {

        serviceID = service;
        // Math.random returns a value below 1, so a draw of 0.25 becomes 2500.0 and the suffix
        // "2500.0".
        taskUniqueId = Double.toString(Math.random() * 10000);

    }

    @Override
    public String getName() {
        // Name and title are the same string, for example "SplitAgencyTask2500.0".
        return "SplitAgencyTask" + this.taskUniqueId;
    }

    @Override
    public String getTitle() {
        return "SplitAgencyTask" + this.taskUniqueId;
    }

    /**
     * Split legacy vxlan agency that was initially created when vxlan was first created
     *
     */
    @Override
    public void run() {
        
        // Starts true so that a run which only skips clusters still reports success.
        boolean isSuccessFul = true;

        try {
            
            List<ClusterMapping> mappings = vdnMappingService.getAllClusterMappings();

            // With an empty list the loop below does nothing, so updating the legacy service is
            // the only action taken.
            if (mappings.isEmpty() || mappings.size() == 0) {
                logger.info("Legacy installation do not exist for vxlan, upgrading service to point to latest vibs");
                isSuccessFul = true;
                fabricDeployer.updateLegacyService();
            }

            for (ClusterMapping mapping : mappings) {

                String clusterId = mapping.getClusterId();

                logger.info("Enabling legacy vxlan service on cluster: {}", clusterId);

                ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);

                // A cluster no longer in inventory is skipped and leaves the success flag
                // unchanged.
                if (cluster == null) {
                    logger.error("Cluster where legacy vxlan existed not found: {} ", clusterId);
                    continue;
                }

                if (!isDeploymentRequired(clusterId)) {
                    logger.info("Legacy vxlan deployment not required for cluster: "+ clusterId);
                    continue;
                }

                // A null job id means there is nothing to wait for, and the cluster counts as
                // handled.
                String jobId = legacyDeploymentService.enableLegacyService(this.serviceID, clusterId);

                logger.info("Enabling legacy vxlan deployment on cluster: "+ clusterId);

                if (jobId != null) {

                    JobInstance jobInstance = taskService.waitForJobToComplete(jobId);
                    // Reads the job instance again by id so the status check below sees its latest
                    // state.
                    jobInstance = taskExplorer.getJobInstanceById(jobInstance.getId());

                    // Compares enum names as strings, so any status other than COMPLETED counts as
                    // failure; continue still lets the remaining clusters be processed.
                    if (!jobInstance.getStatus().name().equals(TaskStatus.Status.COMPLETED.name())) {
                        logger.error("Error while creating legacy vxlan agency for cluster {}.", cluster.getCluster());
                        isSuccessFul = false;
                        continue;
                    }

                    logger.info("VXLAN legacy agency created on following cluster: " + clusterId);
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining clusters from being processed.
            isSuccessFul = false;
            logger.error(e, e.getMessage());
        } finally {
            if (!isSuccessFul) {

                //leave things as they are
                logger.debug("Split did not fully succeed therefore the legacy agencies are left untouched.");
            }
            // Runs in finally, so the result is recorded even after an exception.
            setSuccessful(isSuccessFul);
        }
    }

    /**
     * Asks the fabric deployer for the cluster's feature status with an empty parameter map;
     * deployment is required only when that status reports not installed.
     */
    private boolean isDeploymentRequired(String clusterId) {
        Map<String, Object> params = new HashMap<String, Object>();
        FeatureStatus status = fabricDeployer.getStatus(clusterId, params);
        return !(status.isInstalled());
    }
}
