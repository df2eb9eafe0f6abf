/*
 * Coordinates automated fabric maintenance on clusters and NSX component health checks on hosts,
 * and all of it is gated by the rebootless-upgrade setting. resolveIssues first requires the
 * cluster to run DRS fully automated. It then has the inner JobTracker schedule a maintenance job
 * and marks each host false in hostAutoUpgradeStatusMap. A VibReinstallEvent either flips that
 * host to true or, for a host outside such a job, schedules a health-check job. The health checks
 * run ping, controller-channel and VDL2 probes in that order, with retries and sleeps; the
 * translate methods turn a red status yellow while host prep is yellow.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.ComputeResource;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.DrsConfigInfo;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.InternalServerException;
import com.vmware.vshield.vsm.exceptions.InvalidStateException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.vcoperations.ClusterComputeResourceVcOperations;
import com.vmware.vshield.vsm.inventory.vcoperations.HostSystemVcOperations;
import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;
import com.vmware.vshield.vsm.messaging.ping.PingStatus;
import com.vmware.vshield.vsm.messaging.service.PingService;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.dto.JobInstanceDto;
import com.vmware.vshield.vsm.task.facade.TaskFacade;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.utils.EventHandler;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vdn.dto.HostStatusDto;
import com.vmware.vshield.vsm.vdn.facade.VdnInventoryFacade;
import com.vmware.vshield.vsm.vdn.model.HostStatus;
import com.vmware.vshield.vsm.vdn.service.VibReinstallEvent;
import com.vmware.vshield.vsm.vdn.service.XvsDriver;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("FabricMaintenanceManager")
public class FabricMaintenanceManager implements SmartLifecycle {

    private static final Logger logger = Logger.getLogger();

    /**
     * Peer name passed to every ping, naming the messaging endpoint that must answer on the host.
     */
    private static final String PEER_NAME = "com.vmware.vshield.userworld";

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private DefaultVcConnection defaultVcConnection;

    @Autowired
    private TaskService taskService;

    @Autowired
    private TaskFacade taskFacade;

    @Autowired
    private FeatureManager featureManager;

    /**
     * When this resolves to false, kill() returns true: initialize creates no tracker, map or
     * event handler, and the guarded entry points return early with neutral results.
     */
    @Value("#{configProperties['fabric.upgrade.rebootless'] ?: true}")
    private Boolean rebootlessUpgrade;

    // Tracks jobs created for fabric maintenance of clusters and health checks of hosts
    private JobTracker jobTracker;

    // Map containing host-to-upgraded status
    private ConcurrentMap<String, Boolean> hostAutoUpgradeStatusMap;

    // Used for lifecycle callbacks
    private boolean running;

    @Autowired
    private EventHandlerManager evHandlerMgr;

    @Autowired
    private PingService pingService;

    @Autowired
    private XvsService xvsService;

    @Autowired
    private VdnInventoryFacade vdnInventoryFacade;

    @Autowired
    private NetworkPrepService networkPrepService;

    // If messaging infra (ping) is down, retry
    @Value("#{configProperties['nwfabric.checks.msginfra.ping.retries'] ?: 24}")
    private int pingCheckRetryCount;

    /**
     * Passed as the timeout argument of each ping attempt; with the defaults up to 24 attempts are
     * made per host.
     */
    @Value("#{configProperties['nwfabric.checks.msginfra.ping.timeout'] ?: 5000}")
    private long pingTimeout;

    // If netcpa-controller channel is down, retry
    @Value("#{configProperties['nwfabric.checks.health.retries'] ?: 20}")
    private int healthCheckRetryCount;

    /**
     * Runs once after injection. When kill() is true, hostAutoUpgradeStatusMap and jobTracker stay
     * null, so the members that use them without a kill() check rely on the feature being enabled.
     */
    @PostConstruct
    public void initialize() {
        if (kill()) {
            return;
        }
        hostAutoUpgradeStatusMap = new ConcurrentHashMap<String, Boolean>();
        jobTracker = new JobTracker();
        // Registered only after the map and tracker exist, because the handler uses both as soon
        // as an event arrives.
        evHandlerMgr.register(VibReinstallEvent.class, new VibReinstallEventHandler());
    }

    /**
     * Unboxes rebootlessUpgrade and returns true when rebootless upgrade is disabled.
     */
    private boolean kill() {
        return !this.rebootlessUpgrade;
    }

    @Override
    public boolean isAutoStartup() {
        // Returning true makes Spring call start() during context refresh without an explicit
        // call.
        return true;
    }

    @Override
    public void stop(Runnable callback) {
        // The callback must be run so that Spring's shutdown sequence can proceed; nothing here is
        // stopped asynchronously.
        running = false;
        callback.run();
    }

    @Override
    public void start() {
        // Interrupted upgrades are marked red before running is set, so isRunning reports true
        // only after that sweep; if the sweep throws, running stays false.
        resetUpgradingHosts();
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public int getPhase() {
        // Phase 0 puts this bean among default-phase lifecycle beans: it starts after lower phases
        // and stops before them.
        return 0;
    }

    // This will be called upon vsm reboot to ensure that any interrupted upgrade tasks do not
    // leave hosts unoperational
    private void resetUpgradingHosts() {
        // Only host-prep statuses that are currently YELLOW are selected. Yellow is the colour the
        // translate methods treat as under maintenance, so any yellow left at start is treated as
        // an upgrade this process can no longer continue.
        List<ResourceStatus> resources =
                featureManager.getAllStatusByFeature("com.vmware.vshield.vsm.nwfabric.hostPrep",
                        Status.YELLOW);
        for (ResourceStatus resource : resources) {
            String hostId = resource.getResourceId();
            // The full record is re-read by host and feature id, so its other fields are kept when
            // only the status and message are overwritten.
            FeatureStatus status =
                    featureManager.getStatusByResourceIdAndFeatureId(hostId,
                            "com.vmware.vshield.vsm.nwfabric.hostPrep");
            status.setStatus(Status.RED);
            status.setMessage(LocaleUtils.getLocalizedMessage(ErrorCode.NWFABRIC_HOST_UPGRADE_INTERRUPTED));
            featureManager.addOrUpdateStatus(hostId, status);
            logger.error("Upgrade task was interrupted. Host {} needs to be manually taken out of maintenance mode", hostId);
        }
    }

    /**
     * Kickoff a maintenance job to resolve issues with a set of given secondary hosts.
     * @param clusterId - ID of the cluster in which the secondary hosts exist
     * @param maintenanceHostIds - set of secondary hosts that need work done on them
     * @return ID of the job created to handle this
     */
    public String resolveIssues(String clusterId, Set<String> maintenanceHostIds) {
        // With the feature disabled this returns an empty string, which differs from the null
        // returned for an empty host set or a failed job creation.
        if (kill()) {
            return "";
        }
        if (maintenanceHostIds.isEmpty()) {
            return null;
        }
        // The DRS check comes before job creation, so nothing is tracked for a cluster that cannot
        // evacuate hosts by itself. For an unknown cluster id it throws ObjectNotFoundException
        // instead.
        if (!isDrsEnabled(clusterId)) {
            logger.error("DRS is not enabled on cluster {}. Hosts must be manually put into maintenance mode", clusterId);
            throw new InvalidStateException(ErrorCode.NWFABRIC_CLUSTER_NOT_DRS);
        }
        // May return the id of a job already queued or executing for this cluster; in that case
        // the given host ids are not added to hostAutoUpgradeStatusMap.
        String jobId = jobTracker.createFabricMaintenanceTask(clusterId, maintenanceHostIds);
        if (!StringUtils.isEmpty(jobId)) {
            logger.info("Job {} started for fabric maintenance on cluster {}", jobId, clusterId);
            return jobId;
        } else {
            logger.error("Failed to create job for fabric maintenance on cluster {}", clusterId);
            return null;
        }
    }

    /**
     * Check if cluster has DRS in fullyAutomated mode
     * @param clusterId - ID of the cluster to verify
     * @return boolean specifying whether DRS is in fullyAutomated
     */
    private boolean isDrsEnabled(String clusterId) {
        // Throws rather than returning false, so a missing cluster reaches the caller of
        // resolveIssues as an error and not as a DRS failure.
        ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        if (cluster == null) {
            logger.error("Failed to find cluster {} in the inventory", clusterId);
            throw new ObjectNotFoundException("Cluster", clusterId);
        }

        VcConnection vcConnection = getVcConnection();
        ClusterComputeResourceVcOperations clusterOperations =
                (ClusterComputeResourceVcOperations) cluster.getVcOperations(vcConnection);
        // Only a ConfigInfoEx carries DRS settings; any other ConfigInfo type yields false.
        ComputeResource.ConfigInfo configInfo = clusterOperations.getConfigurationEx();
        if (!(configInfo instanceof ConfigInfoEx)) {
            return false;
        }
        ConfigInfoEx clusterConfig = (ConfigInfoEx) configInfo;

        // Each level is null-checked, and the result is true only when DRS is enabled and the
        // default behaviour is fullyAutomated. For example, DRS enabled with partiallyAutomated
        // gives false.
        if (clusterConfig.getDrsConfig() != null && clusterConfig.getDrsConfig().getEnabled() != null
                && clusterConfig.getDrsConfig().getEnabled().booleanValue()) {
            if (clusterConfig.getDrsConfig().getDefaultVmBehavior() != null
                    && clusterConfig.getDrsConfig().getDefaultVmBehavior().equals(DrsConfigInfo.DrsBehavior.fullyAutomated)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Wraps the checked VcConnectionNotAvailableException in InternalServerException, so callers
     * propagate it without declaring it.
     */
    private VcConnection getVcConnection() {
        VcConnection vcConn;
        try {
            vcConn = defaultVcConnection.getVcConnection();
        } catch (VcConnectionNotAvailableException ex) {
            logger.error("Failed to get vCenter connection. Exception occurred.");
            throw new InternalServerException("Failed to get vCenter connection. "
                    + "Exception occurred.", ex);
        }
        return vcConn;
    }

    // If the given status is red, check the current hostprep status of the resource
    // and if it is yellow, convert the status to yellow
    public FeatureStatus translateStatus(String resourceId, FeatureStatus status) {
        // With the feature disabled the input is returned untouched, so callers get the raw
        // status.
        if (kill()) {
            return status;
        }
        try {
            // Only RED inputs can change. The given object is modified in place and the same
            // reference is returned.
            if (Status.RED.equals(status.getStatus())) {
                FeatureStatus currentStatus = featureManager.getStatusByResourceIdAndFeatureId(
                        resourceId, "com.vmware.vshield.vsm.nwfabric.hostPrep");

                if (currentStatus == null) {
                    logger.error("Failed to get current status of hostprep feature for resource {}",
                            resourceId);
                    return status;
                }

                logger.info("Current fabric status {} for resource {}", currentStatus.getStatus(),
                        resourceId);
                // Example: an incoming RED with a stored host-prep YELLOW makes the caller see
                // YELLOW, while a stored RED, GREEN or any other value leaves it RED. A null
                // stored value makes the switch throw, and the catch then returns the input
                // unchanged.
                switch(currentStatus.getStatus()) {
                case YELLOW:
                    status.setStatus(Status.YELLOW);
                    break;
                case RED:
                default:
                    // do nothing
                    break;
                }
            }
            logger.info("Translated fabric status {} for resource {}", status.getStatus(),
                    resourceId);
        } catch (Exception ex) {
            // Any failure is logged and swallowed, so the caller still receives a status, possibly
            // untranslated.
            logger.error(ex, "Failed to translate status for resource {}", resourceId);
        }
        return status;
    }

    // Translates a red combined status into yellow if any of the hosts present
    // in the cluster has a yellow fabric status.
    FeatureStatus translateCombinedStatus(String clusterId, FeatureStatus status) {
        if (kill()) {
            return status;
        }
        try {
            if (Status.RED.equals(status.getStatus())) {
                // getCombinedChildStatus returns only YELLOW or GREEN, so GREEN falls into the
                // default branch and leaves RED as it is. Example: a cluster whose hosts are RED
                // and YELLOW turns a RED combined status into YELLOW.
                switch(getCombinedChildStatus(clusterId)) {
                case YELLOW:
                    status.setStatus(Status.YELLOW);
                    break;
                case RED:
                default:
                    // default is red - do nothing
                    break;
                }
            }
            logger.info("Translated combined fabric status {} for cluster {}",
                    status.getStatus(), clusterId);
        } catch (Exception ex) {
            // Errors such as an unknown cluster id are logged, and the status is returned as
            // received.
            logger.error(ex, "Failed to translate combined status for cluster {}", clusterId);
        }
        return status;
    }

    /**
     * Stops at the first host whose host-prep status is YELLOW and skips hosts with no record. A
     * cluster with no hosts, or with none yellow, yields GREEN.
     */
    private Status getCombinedChildStatus(String clusterId) {
        Set<String> hostIds = getHostIds(clusterId);
        for (String hostId : hostIds) {
            FeatureStatus featureStatus =
                    featureManager.getStatusByResourceIdAndFeatureId(hostId,
                            "com.vmware.vshield.vsm.nwfabric.hostPrep");
            if (featureStatus == null) {
                continue;
            }
            Status status = featureStatus.getStatus();
            if (status.equals(Status.YELLOW)) {
                // If any one of the hosts is in maintenance, we set the combined status to yellow
                return Status.YELLOW;
            }
        }
        return Status.GREEN;
    }

    @Transactional
    private Set<String> getHostIds(String clusterId) {
        ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        // The cluster is not null-checked, so an unknown id throws here; translateCombinedStatus
        // catches that and leaves the status untranslated.
        Set<String> hostIds = cluster.getHostIds();
        return hostIds;
    }

    // Returns true if the messaging infra, netcpa-controller channel and VDL2 are reported healthy
    boolean isNSXComponentHealthy(String hostId, Set<String> agentStatusFailedHosts) {
        // The checks run in order and stop at the first failure, so the ten-minute controller wait
        // only starts once messaging answers. agentStatusFailedHosts is consulted after each
        // failed attempt, so a host found in it ends the wait early.
        if (!isMessagingInfraHealthy(hostId, agentStatusFailedHosts)) {
            logger.error("Messaging infra on host {} is not ready", hostId);
            return false;
        }
        if (!isNetcpaControllerChannelHealthy(hostId, agentStatusFailedHosts)) {
            logger.error("Netcpa-Controller channel on host {} is not ready", hostId);
            return false;
        }
        if (!isVdl2Healthy(hostId)) {
            logger.error("VDL2 on host {} is not ready", hostId);
            return false;
        }
        return true;
    }

    private boolean isMessagingInfraHealthy(String hostId, Set<String> agentStatusFailedHosts) {
        // retries-- > 0 with the default 24 makes exactly 24 ping attempts, and the remaining
        // count logged after each failure runs from 23 down to 0. No separate pause is taken
        // between attempts.
        int retries = this.pingCheckRetryCount;
        while (retries-- > 0) {
            try {
                PingStatus pingStatus = pingService.ping(PEER_NAME, hostId, this.pingTimeout);
                if (pingStatus.getStatus() == com.vmware.vshield.vsm.messaging.ping.Status.SUCCESS) {
                    // messaging infra is up. no need to retry
                    logger.info("Messaging infra on host {} is healthy", hostId);
                    return true;
                }
            } catch (ObjectNotFoundException e) {
                logger.error("Unable to find host {}", hostId);
                // A host missing from the inventory ends the check at once as unhealthy instead of
                // being retried.
                return false;
            } catch (VshieldMessagingException e) {
                // A messaging exception counts as one failed attempt and falls through to the next
                // retry.
                logger.error(e, "Exception while pinging host {}", hostId);
            }
            logger.warn("Message service check on host {} failed. Retries left {}", hostId, retries);
            // Check if this host is in failed state. If it is, we should bail from health checks
            if (agentStatusFailedHosts.contains(hostId)) {
                logger.error("Failed to upgrade host {}", hostId);
                return false;
            }
        }

        logger.error("Messaging infra on host {} is not ready", hostId);
        return false;
    }

    private boolean isNetcpaControllerChannelHealthy(String hostId, Set<String> agentStatusFailedHosts) {
        // With the default 20 and the 30000 ms sleep after each DOWN reading, this can wait
        // through 20 readings, about ten minutes in total.
        int retries = this.healthCheckRetryCount;
        while (retries-- > 0) {
            HostStatusDto status = vdnInventoryFacade.getHostStatus(hostId);
            // Any connection state other than DOWN counts as healthy, so an unknown state passes.
            if (!status.getHostToControllerConn().equals(HostStatus.ConnectionStatus.DOWN.toString())) {
                logger.info("Netcpa to controller channel on host {} is healthy", hostId);
                return true;
            }
            if (agentStatusFailedHosts.contains(hostId)) {
                logger.error("Failed to upgrade host {}", hostId);
                return false;
            }
            try {
                // Interruption is swallowed and the loop keeps waiting; the thread's interrupt
                // flag is cleared by the exception.
                Thread.sleep(30000);
            } catch (InterruptedException e) {
            }
        }

        logger.info("Netcpa to controller channel on host {} is not ready", hostId);
        return false;
    }

    private boolean isVdl2Healthy(String hostId) {
        // Starts as an empty string, so the log in the catch has a value even when the exception
        // comes from getClusterId itself.
        String clusterId = "";
        try {
            clusterId = getClusterId(hostId);
            // The mapping returned is not used. The call only probes for VXLAN configuration:
            // ObjectNotFoundException means it is not configured, and the check passes.
            xvsService.getMappingByCluster(clusterId);
        } catch (ObjectNotFoundException e) {
            logger.info("VXLan is not configured for cluster {}. Skipping health check", clusterId);
            return true;
        }

        // A zero count fails the check. getDvsCountOnHost also returns 0 when no driver is found
        // or all retries fail, so those cases fail too.
        long count = getDvsCountOnHost(hostId);
        if (count == 0) {
            logger.error("VDL2 is not healthy on host {}", hostId);
            return false;
        }
        return true;
    }

    Long getDvsCountOnHost(final String hostId) {
        // The value from getAllXvsDrivers is used as the single driver to query, and null means
        // none is available.
        final XvsDriver vcDriver = getVcDriver();
        if (vcDriver == null) {
            logger.error("Failed to find suitable VC driver. Unable to query "
                    + "NSX component health status on host {}", hostId);
            return 0L;
        }

        OperationWorker worker;
        try {
            // The anonymous operation sets result and successful only when the query succeeds. An
            // exception is logged, and OperationWorker retries it up to 15 times with 5000 ms
            // pauses.
            worker = new OperationWorker(new Operation() {
                @Override
                void execute(int retryAttempt) {
                    try {
                        long count = vcDriver.getDvsCountOnHost(hostId);
                        logger.info("VNI enabled DVS count on host {} = {}", hostId, count);
                        super.result = new Long(count);
                        super.successful = true;
                    } catch (Exception e) {
                        logger.error(e, "Try {}: Failed to get DVS count on host {}", retryAttempt,
                                hostId);
                    }
                }
            });

            // Throws WorkerFailedException once every attempt has failed, which is reported here
            // as a count of 0.
            worker.execute();
            return (Long) worker.getResult();
        } catch (WorkerFailedException e) {
            logger.error("Failed to check health of NSX components on host {} after multiple retries", hostId);
            return 0L;
        }
    }

    private XvsDriver getVcDriver() {
        XvsDriver vcDriver = xvsService.getAllXvsDrivers();
        return vcDriver;
    }

    /**
     * Precondition: a host-prep or other record must exist for the pair, since the result is
     * dereferenced without a null check.
     */
    Status getFeatureStatus(String hostId, String featureId) {
        FeatureStatus featureStatus =
                featureManager.getStatusByResourceIdAndFeatureId(hostId, featureId);

        return featureStatus.getStatus();
    }

    public boolean isFabricInstalled(String hostId) {
        // Any stored host-prep record counts as installed, whatever its colour.
        FeatureStatus featureStatus = featureManager.getStatusByResourceIdAndFeatureId(hostId, "com.vmware.vshield.vsm.nwfabric.hostPrep");
        if (featureStatus == null) {
            return false;
        }
        return true;
    }

    void updateFeatureStatus(String hostId, Status fabricStatus) {
        // Requires an existing host-prep record. Only its colour changes; the message and other
        // fields are written back as read.
        FeatureStatus featureStatus = featureManager.getStatusByResourceIdAndFeatureId(hostId, "com.vmware.vshield.vsm.nwfabric.hostPrep");
        featureStatus.setStatus(fabricStatus);
        featureManager.addOrUpdateStatus(hostId, featureStatus);
    }

    @Transactional
    String getClusterId(String hostId) {
        // Returns null both for a host missing from the inventory and for a standalone host, so
        // callers cannot tell the two apart.
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        if (host == null) {
            logger.info("The host {} could not be found in the inventory.", hostId);
            return null;
        }
        ClusterComputeResource cluster = host.getCluster();
        String clusterId = null;
        if (cluster == null) {
            logger.info("The host is not part of a cluster.", hostId);
            return null;
        } else {
            clusterId = cluster.getId();
            return clusterId;
        }
    }

    public boolean isAutomaticUpgradeHost(String hostId) {
        // Tests membership only: true for any host in a scheduled maintenance job, whether or not
        // its VIB reinstall has been seen yet.
        if (hostAutoUpgradeStatusMap.containsKey(hostId)) {
            return true;
        }
        return false;
    }

    public boolean isInMaintenanceMode(String hostId) {
        // Queries vCenter live on each call; the host lookup result is not null-checked.
        VcConnection vcConnection = getVcConnection();
        HostSystem host = inventoryService.find(hostId, HostSystem.class);
        HostSystemVcOperations hostVcOps =
                (HostSystemVcOperations) host.getVcOperations(vcConnection);
        return hostVcOps.isInMaintenanceMode();
    }

    boolean isUpgradeComplete(String hostId) {
        // The map value starts false when the maintenance job is scheduled and becomes true when
        // the host's VibReinstallEvent arrives. The host must be in the map, because a missing key
        // unboxes null and throws.
        return this.hostAutoUpgradeStatusMap.get(hostId);
    }

    /**
     * Once removed, a host's later VibReinstallEvents schedule a health-check job instead of
     * marking upgrade progress.
     */
    void removeHosts(Set<String> hostIds) {
        for (String hostId : hostIds) {
            hostAutoUpgradeStatusMap.remove(hostId);
        }
    }

    /**
     * Builds a one-resource config for the messagingInfra feature and syncs only this host.
     * Failures are logged and not thrown, so the event handler continues.
     */
    private void syncMsgBus(String hostId) {
        FeatureConfig featureConfig = new FeatureConfig();

        featureConfig.setFeatureId("com.vmware.vshield.vsm.messagingInfra");
        List<ResourceConfig> resourceConfigs = new ArrayList<ResourceConfig>();
        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setResourceId(hostId);
        resourceConfigs.add(resourceConfig);
        featureConfig.setResourceConfigs(resourceConfigs);
        try {
            networkPrepService.syncFeature(featureConfig);
        } catch (Exception e) {
            logger.error("MsgBus sync failed for host {}", hostId);
        }
    }

    void removeResourceFromJobMap(String resourceId) {
        // jobMap is keyed by cluster ids for maintenance jobs and by host ids for health checks.
        // Removing the entry makes the next create call schedule a new job without consulting task
        // status.
        jobTracker.jobMap.remove(resourceId);
    }

    private class VibReinstallEventHandler implements EventHandler<VibReinstallEvent> {
        @Override
        public void handle(VibReinstallEvent vibReinstallEvent) throws Exception {
            String hostId = vibReinstallEvent.getHostId();
            logger.info("VibReinstallEvent received for host {}", hostId);

            // The message bus is resynced for every event before either branch runs, since the
            // health checks that follow begin by pinging it.
            syncMsgBus(hostId);

            // Hosts in a maintenance job only get their flag set to true, and the job itself runs
            // the checks. Other hosts get a health-check job, reused if one is still queued or
            // executing.
            if (isAutomaticUpgradeHost(hostId)) {
                // Automatic upgrade will take care of health checks
                hostAutoUpgradeStatusMap.put(hostId, true);
            } else {
                // Host is not part of an automatic upgrade. Kick off a health check of NSX components on this host
                String jobId = jobTracker.createFabricHealthCheckTask(hostId);
                if (!StringUtils.isEmpty(jobId)) {
                    logger.info("Job {} started for NSX component health check on host {}", jobId, hostId);
                } else {
                    logger.error("Failed to create job for NSX component health check on host {}", hostId);
                }
            }
        }
    }

    /**
     * Remembers the last job id per cluster or host. Both create methods are synchronized on the
     * tracker, so the check for a live job and the creation of a new one cannot interleave between
     * threads.
     */
    private class JobTracker {

        private static final String JOB_NAME_FABRIC_MAINTENANCE = "FabricMaintenanceJob";
        private static final String JOB_DESCRIPTION_FABRIC_MAINTENANCE =
                "Fabric maintenance job for cluster";

        private static final String JOB_NAME_HEALTH_CHECK = "FabricHealthCheckJob";
        private static final String JOB_DESCRIPTION_HEALTH_CHECK =
                "NSX Component health check for host";

        /**
         * Plain HashMap; inside this class it is touched only by the synchronized create methods.
         */
        private Map<String, String> jobMap = new HashMap<String, String>();

        public JobTracker() {
        }

        /**
         * Create job fabric maintenance task. Returns job ID if successful, else null.
         */
        private synchronized String createFabricMaintenanceTask(String clusterId, Set<String> hostIds) {
            // Check if a job exists for cluster
            String jobId = jobMap.get(clusterId);
            if (!StringUtils.isEmpty(jobId)) {
                // An existing job is reused only when its latest instance is QUEUED or EXECUTING.
                // A missing instance or any finished status falls through to create a new job,
                // which overwrites the map entry.
                JobInstanceDto jobInstance = taskFacade.getLatestJob(jobId);
                if (jobInstance == null) {
                    logger.warn("No job instances could be found for job id {}", jobId);
                } else if (TaskStatus.Status.QUEUED.toString().equals(jobInstance.getStatus())
                        || TaskStatus.Status.EXECUTING.toString().equals(jobInstance.getStatus())) {
                    // Job has already been created
                    logger.info("FabricMaintenanceTask Job {} is already provisioned for cluster {}",
                            jobId, clusterId);
                    return jobId;
                }
            }

            // There are no jobs present for the cluster or the existing jobs for the cluster
            // have finished executing. Create a new job for fabric maintenance of cluster
            Job job =
                    new Job(JOB_NAME_FABRIC_MAINTENANCE, JOB_DESCRIPTION_FABRIC_MAINTENANCE
                            + clusterId, "Network Fabric Module");
            job.addTask(new FabricMaintenanceTask(clusterId, hostIds), null);

            try {
                // Hosts are marked false and the cluster recorded only after createJob returns an
                // id and scheduleJob succeeds. If scheduling throws, nothing is recorded and null
                // is returned.
                jobId = taskService.createJob(job, "globalroot-0");
                if (!StringUtils.isEmpty(jobId)) {
                    taskService.scheduleJob(jobId);
                    // Record job status.
                    for (String hostId : hostIds) {
                        hostAutoUpgradeStatusMap.put(hostId, false);
                    }
                    jobMap.put(clusterId, jobId);
                    logger.debug("Cluster {} added to automatic upgrade map with job id {}.", clusterId, jobId);
                    return jobId;
                } else {
                    return null;
                }
            } catch (Exception ex) {
                logger.error(ex, "Failed to create job for fabric maintenance for cluster {}. "
                        + "Exception occurred", clusterId);
            }
            return null;
        }

        private synchronized String createFabricHealthCheckTask(String hostId) {
            // Check if job exists in the tracker
            String jobId = jobMap.get(hostId);
            if (!StringUtils.isEmpty(jobId)) {
                // Verify if the job is queued or executing in TMS
                JobInstanceDto jobInstance = taskFacade.getLatestJob(jobId);
                // Same reuse rule as for maintenance jobs, except that a missing job instance
                // silently leads to a new job.
                if (jobInstance != null
                        && (jobInstance.getStatus().equals(TaskStatus.Status.QUEUED.toString())
                        || jobInstance.getStatus().equals(TaskStatus.Status.EXECUTING.toString()))) {
                    // Job has already been created.
                    logger.info(
                            "FabricHealthCheckTask Job {} is already provisioned for host {}", jobId,
                            hostId);
                    return jobId;
                }
            }
            // Create job for checking health of NSX components
            Job job =
                    new Job(JOB_NAME_HEALTH_CHECK, JOB_DESCRIPTION_HEALTH_CHECK + hostId,
                            "fabric");
            job.addTask(new FabricHealthCheckTask(hostId), null); // Add task to list.

            try {
                jobId = taskService.createJob(job, "globalroot-0");
                // An empty id from createJob returns null before scheduling, and nothing is
                // recorded in jobMap.
                if (StringUtils.isEmpty(jobId)) {
                    return null;
                }
                // The host is recorded only after scheduling, so a failure here leaves no stale
                // entry and the next event retries creation.
                taskService.scheduleJob(jobId);
                jobMap.put(hostId, jobId);
                logger.debug("Host {} health check started with job id {}.", hostId, jobId);
                return jobId;
            } catch (Exception ex) {
                logger.error(ex, "Failed to create job for NSX component "
                        + "health check for host {}. Exception occurred", hostId);
            }
            return null;
        }

    }

    // Helper classes to perform operation with retries
    private class WorkerFailedException extends Exception {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Subclasses report through successful and result from inside execute. successful starts false
     * and is set only by the subclass.
     */
    private abstract class Operation {
        /**
         * Pause in milliseconds taken by OperationWorker after each failed attempt.
         */
        private static final long PAUSE_INTERVAL = 5000;
        protected boolean successful = false;
        protected Object result;

        abstract void execute(int retryAttempt);

        public boolean isSuccessful() {
            return this.successful;
        }

        /**
         * Interruption is swallowed, so the retry loop keeps going at its normal pace.
         */
        public void pause() {
            try {
                Thread.sleep(PAUSE_INTERVAL);
            } catch (InterruptedException e) {
                // do nothing
            }
        }

        public Object getResult() {
            return this.result;
        }
    }

    private class OperationWorker {

        private final Operation operation;
        private static final int MAX_RETRY_COUNT = 15;
        /**
         * Defaults to 15 attempts; setMaxRetryCount can change this before execute, and a value of
         * 0 or less makes execute throw without trying.
         */
        private int maxRetryCount = MAX_RETRY_COUNT;
        private Object result;

        public OperationWorker(Operation operation) {
            this.operation = operation;
        }

        public OperationWorker setMaxRetryCount(int maxRetryCount) {
            this.maxRetryCount = maxRetryCount;
            return this;
        }

        /**
         * Attempts are numbered from 0 and a pause follows every failure, including the last.
         * Example: 15 failed attempts give 15 calls and 15 pauses of 5000 ms, about 75 seconds,
         * then WorkerFailedException.
         */
        public void execute() throws WorkerFailedException {
            int retryCount = 0;
            while (retryCount < this.maxRetryCount) {
                operation.execute(retryCount);
                if (operation.isSuccessful()) {
                    result = operation.getResult();
                    break;
                }
                operation.pause();
                retryCount++;
            }

            // Success is judged from the operation's own flag, so a result is copied only when
            // that flag is set.
            if (!operation.isSuccessful()) {
                throw new WorkerFailedException();
            }
        }

        /**
         * Null until execute has seen a successful attempt.
         */
        public Object getResult() {
            return result;
        }
    }

}
