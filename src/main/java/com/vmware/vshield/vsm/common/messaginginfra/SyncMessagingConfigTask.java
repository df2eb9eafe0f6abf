package com.vmware.vshield.vsm.common.messaginginfra;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.locking.ResourceLock;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.transaction.annotation.Transactional;

@Configurable
public class SyncMessagingConfigTask extends AbstractRunnableTask {

    private static final Logger logger = Logger.getLogger();

    private static final int RETRY_COUNT = 15;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private UserWorldSetupHandler userworldSetupHandler;

    @Autowired
    private MessagingLockManager messagingLockManager;

    @Autowired
    private FeatureManager featureManager;

    public SyncMessagingConfigTask() {
    }

    public SyncMessagingConfigTask(String name, String description) {
        setName(name);
        setDescription(description);
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        return new TaskAttributesImpl(
                null,
                5,
                -1L,
                true, true,
                FaultPolicy.Type.RETRY, RETRY_COUNT, 5000L, // Retry if there's an error, at 5 second intervals
                FaultPolicy.Type.IGNORE, 0, 0L);            // Never retry if task partially fails
    }

    /**
     * Sync logic on clusters and hosts lists:
     * <ul>
     * <li> Reset the messagingInfra status of the involved clusters from RED to UNKNOWN.
     * <li> For each host (or each host of a cluster), acquire the lock and run the setup.
     * <li> If the setup fails and messaging was not installed before, issue a
     *      best-effort teardown.
     * </ul>
     * Hosts that could not be set up stay in the task data for a retry.
     */
    @Override
    public void run() {
        try {
            // A failure while resetting cluster status is only logged, so the host setup below
            // still runs even if the status reset failed.
            resetMessagingInfraFeatureStatusOnCluster();
        } catch (Exception e) {
            logger.error("Resetting messagingInfra status to UNKNOWN on cluster level had some errors. Continuing" +
                    " with Sync logic. Error: {}", new Object[] {
                    e.toString()
                    });
        }

        /*
         * Process any clusters in the data by getting all hosts in the cluster
         * and synching them.
         */
        List<String> clusteredHostIds = new LinkedList<String>();
        // Cluster ids are replaced by the ids of their failed hosts, so a retry treats those hosts
        // one by one instead of setting up the whole cluster again.
        Iterator<String> resIdIter = getData().keySet().iterator();
        while (resIdIter.hasNext()) {
            // Process if cluster and remove the cluster id from
            // further processing
            String resId = resIdIter.next();
            Collection<String> clusteredHostIdsForRes = processIfCluster(resId);
            if (clusteredHostIdsForRes != null) {
                // The cluster id is removed even when some of its hosts failed; those hosts come
                // back into the data after the loop.
                resIdIter.remove();
                clusteredHostIds.addAll(clusteredHostIdsForRes);
                continue;
            }

            // If not a cluster, then process if it's a host and remove
            // the object id from further processing
            boolean processedIfHost = processIfHost(resId);
            if (processedIfHost) {
                // Ids that are missing or are not hosts also return true here, so they leave the
                // data and are never retried.
                resIdIter.remove();
            }
        }

        // Hosts of clusters that failed are kept in the data for a retry.
        if (!clusteredHostIds.isEmpty()) {
            for (String hostId : clusteredHostIds) {
                getData().put(hostId, hostId);
            }
        }

        // The task counts as successful only when no id is left. An empty resource list therefore
        // succeeds at once.
        setSuccessful(getData().isEmpty());
    }

    private void resetMessagingInfraFeatureStatusOnCluster() {
        Set<String> clustersToCheck = new HashSet<String>();
        Set<String> objectIdSet = getData().keySet();

        // Find the clusterId for each resource, so each cluster is unique.
        for (String objectId : objectIdSet) {
            // Several hosts of the same cluster give the same cluster id, and the set keeps one
            // copy, so each cluster is reset only once.
            String clusterId = getClusterIdOnResource(objectId);
            logger.debug("Got clusterId [{}] from resource {}.", new Object[] {
                    clusterId, objectId });
            if (clusterId != null) {
                clustersToCheck.add(clusterId);
            }
        }

        for (String clusterId : clustersToCheck) {
            try {
                logger.debug("Checking messagingInfra status on cluster {}, resetting to UNKNOWN if RED.",
                        new Object[] {
                        clusterId });
                // Each cluster is reset on its own, so an error on one cluster does not stop the
                // others.
                resetFeatureStatusIfRed(clusterId);
            } catch (Exception e) {
                logger.error("Resetting messagingInfra status to UNKNOWN on cluster {} had some errors. Continuing" +
                        " with Sync logic. Error: {}", 
                        new Object[] { clusterId, e.toString() });
            }
        }
    }

    /**
     * If resource is host, return clusterId of its parent, otherwise if it is
     * a cluster, return clusterId itself.
     */
    private String getClusterIdOnResource(String resId) {
        ClusterComputeResource cluster = inventoryService.find(resId,
                ClusterComputeResource.class);
        if (cluster == null) {
            // Maybe this resource is host belongs to a cluster.
            HostSystem hostInventoryObj = inventoryService.find(resId,
                    HostSystem.class);
            if (hostInventoryObj == null) {
                logger.error("Cannot find host {}.", new Object[] { resId });
                return null;
            } else {
                // The parent id is returned without checking that it is a cluster.
                String clusterId = hostInventoryObj.getParentId();
                return clusterId;
            }
        } else {
            logger.debug("Resource {} is a cluster.", new Object[] { resId });
            return resId;
        }
    }

    private void resetFeatureStatusIfRed(String clusterId) {
        FeatureStatus featureStatus = featureManager
                .getStatusByResourceIdAndFeatureId(clusterId,
                        "com.vmware.vshield.vsm.messagingInfra");
        if (featureStatus != null) {
            Status currentStatus = featureStatus.getStatus();
            logger.debug("The messageInfra status on cluster {} is {}.",
                    new Object[] { clusterId, currentStatus });
            // Only RED is reset. GREEN, YELLOW and UNKNOWN are left as they are, and if no status
            // record exists nothing is written.
            if (Status.RED == currentStatus) {
                logger.info("The status of feature {} is {} on {}, resetting it to {}.",
                        new Object[] {
                                "com.vmware.vshield.vsm.messagingInfra",
                                Status.RED, clusterId, Status.UNKNOWN });

                featureStatus.setStatus(Status.UNKNOWN);

                featureManager.addOrUpdateStatus(clusterId, featureStatus);
            }
        } else {
            logger.debug("No record found for {} status on cluster {}.",
                    new Object[] {
                            "com.vmware.vshield.vsm.messagingInfra",
                            clusterId });
        }
    }

    private Collection<String> processIfCluster(String possibleClusterId) {
        Set<String> hostIds = getHostsIfCluster(possibleClusterId);
        // null means the id is not a cluster. A cluster with no hosts, or with all hosts set up,
        // gives an empty list instead.
        if (hostIds == null) {
            return null;
        }
        List<String> retryHostIds = new LinkedList<String>();
        for (String hostId : hostIds) {
            boolean success = processHost(hostId);
            if (!success) {
                retryHostIds.add(hostId);
            }
        }
        return retryHostIds;
    }

    @Transactional
    private Set<String> getHostsIfCluster(String possibleHostId) {
        ClusterComputeResource cluster = inventoryService.find(possibleHostId,
                ClusterComputeResource.class);
        if (cluster == null) {
            return null;
        } else {
            // A null host set is treated as an empty one, so the cluster still counts as
            // processed.
            return cluster.getHostIds() != null ? cluster.getHostIds() : Collections
                    .<String> emptySet();
        }
    }

    /**
     * Returns true if the object is not found, is not a host, or the setup on
     * the host was a success.
     */
    private boolean processIfHost(String possibleHostId) {
        ManagedEntity me = inventoryService.find(possibleHostId);
        // The task does not fail on an id that is gone from inventory or is not a host.
        if (me == null
                || !VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(me.getObjectType())) {
            logger.info("Skipping object {} since found : {} or not a host.",
                    new Object[] { possibleHostId, me != null });
            return true;
        } else {
            return processHost(possibleHostId);
        }
    }

    /**
     * Returns true if the setup on the host was a success, false if the lock
     * could not be acquired or the setup failed.
     */
    private boolean processHost(String hostId) {
        boolean success = false;
        ResourceLock lock = messagingLockManager.acquireLock(hostId);
        // If the lock cannot be acquired, the host counts as failed, so it stays in the data for a
        // retry.
        if (lock == null) {
            logger.warn("Unable to acquire lock on {}.", new Object[] { hostId });
            return success;
        }

        boolean requiresRollback = false;
        try {
            // The install state is read before setup. If that read throws, requiresRollback stays
            // false and no teardown is run.
            requiresRollback = !isMessagingInstalled(hostId);
            userworldSetupHandler.setupMessaging(hostId);
            success = true;
        } catch (Exception e) {
            logger.error(e, "Unable to setup messaging for {}.", new Object[] { hostId });

            // Messaging was not installed before, so issue a best-effort
            // teardown on the host; failures of the teardown are only logged.
            if (requiresRollback) {
                logger.info("Failed to setup messaging and requires rollback for {}.",
                        new Object[] { hostId });

                try {
                    userworldSetupHandler.tearDownMessaging(hostId);
                } catch (Exception ne) {
                    logger.error(ne, "Unable to rollback messaging for {}.",
                            new Object[] { hostId });
                }
            }
        } finally {
            // The lock is released on every path, including after a failed teardown.
            messagingLockManager.releaseLock(lock);
        }
        return success;
    }

    /**
     * Checks if messaging is installed for the host.
     *
     * @param hostId
     *            managed object Id of the host
     * @return If the messaging is installed or not
     */
    @Transactional(readOnly = true)
    private boolean isMessagingInstalled(String hostId) {
        List<String> hostIdList = Arrays.asList(hostId);
        List<ResourceStatus> statusList = featureManager.getStatus(hostIdList);
        // If there are no status rows, or the feature is not listed, messaging is treated as not
        // installed, so a failed setup leads to a teardown.
        if (statusList.size() < 1) {
            return false;
        }
        // Only the first status row is read, since the query asks for a single host.
        Collection<FeatureStatus> featureList = statusList.get(0).getFeatureStatus();
        for (FeatureStatus feature : featureList) {
            if ("com.vmware.vshield.vsm.messagingInfra".equals(feature.getFeatureId())) {
                return feature.isInstalled();
            }
        }

        return false;
    }

    public static class Builder {
        private List<String> resourceIds;

        public Builder setResourceIds(List<String> resourceIds) {
            this.resourceIds = resourceIds;
            return this;
        }

        public SyncMessagingConfigTask build() {

            // A null list is rejected, but an empty list gives a task that is already complete.
            if(resourceIds == null) {
                throw new NullObjectException("resourceIds should be non-null.");
            }

            SyncMessagingConfigTask task = new SyncMessagingConfigTask(
                    LocaleUtils.formatMessage("messagingInfra.syncMessagingConfigTask.task.name"),
                    LocaleUtils.formatMessage("messagingInfra.syncMessagingConfigTask.task.description",
                            resourceIds));

            TaskDataMap<String, String> taskData = new TaskDataMap<String, String>();
            // Each id is both key and value. A duplicate id collapses into one entry, so it is
            // processed only once.
            for (String resourceId : resourceIds) {
                taskData.put(resourceId, resourceId);
            }
            task.setData(taskData);

            return task;
        }

    }
}
