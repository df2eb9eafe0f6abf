/*
 * Plugs VXLAN into the network fabric framework: at startup it registers a feature plugin with the
 * feature manager, and the plugin's callbacks (validate, add, modify, sync, remove, canRemove,
 * getStatus) are how the fabric drives the private do* methods here. Those methods turn fabric
 * resource configs into switch and cluster work on the mapping and XVS services, start tracked
 * jobs through the task service, and publish per-resource VXLAN statuses back into the feature
 * manager. An in-memory VxlanJobStatusLookup shared by all calls maps cluster and switch ids to
 * their latest job id, so that a second add, remove or modify is refused while that job is still
 * queued or executing. Status queries combine busy markers (YELLOW host statuses, active jobs)
 * with the VDN inventory's cluster and host records.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.Utils;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.InventoryUtil;
import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeaturePlugin;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.NetworkFabricOperations;
import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.nwfabric.service.NetworkPrepService;
import com.vmware.vshield.vsm.nwfabric.service.impl.JobTrackerTask;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.dao.JobInstanceDao;
import com.vmware.vshield.vsm.task.model.JobInstance;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.task.service.TaskStatus;
import com.vmware.vshield.vsm.vdn.dto.ClusterMappingSpecDto;
import com.vmware.vshield.vsm.vdn.dto.VdnDtoConverter;
import com.vmware.vshield.vsm.vdn.dto.VdsContextDto;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.model.ClusterMappingSpec;
import com.vmware.vshield.vsm.vdn.model.VdnHostErrorStatus;
import com.vmware.vshield.vsm.vdn.model.VdnHostStatus;
import com.vmware.vshield.vsm.vdn.model.VdnCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryCluster;
import com.vmware.vshield.vsm.vdn.model.VdnInventoryHost;
import com.vmware.vshield.vsm.vdn.model.VdsContext;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.VdrManagerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Service that interfaces with network fabric service.
 */
@Service("FabricIntegration")
public class FabricIntegrationImpl implements FabricIntegration, SmartLifecycle {
    private static Logger logger = Logger.getLogger();
    /**
     * Key under which every registration, config and status in this class is stored; status
     * lookups filter feature statuses by comparing against it.
     */
    private static String FEATURE_ID = "com.vmware.vshield.vsm.vxlan";
    private static String FEATURE_NAME = "vxlan";
    /**
     * Stamped on every FeatureInfo, FeatureConfig and FeatureStatus built here.
     */
    private static String FEATURE_VERSION = "5.5";
    /**
     * A remove request asks for cascade cleanup when its config spec is a map holding this value
     * under the FEATURE_NAME key.
     */
    private static String CASCADE_DELETE_VDS_CONTEXT = "cascadeDeleteVdsContext";
    /**
     * Shared by all requests on this bean; its maps exist only in memory, so a new instance starts
     * with no jobs recorded.
     */
    private final VxlanJobStatusLookup vxlanJobStatusLookup = new VxlanJobStatusLookup();

    /**
     * Performs the switch configure and cluster prepare/unprepare work that doAdd and doRemove
     * drive, and answers the prepared and VDN-scope checks.
     */
    @Autowired
    private VdnMappingService mappingService;
    @Autowired
    private NetworkPrepService networkPrepService;
    @Autowired
    private FabricDeployer fabricDeployer;
    @Autowired
    private InventoryService inventoryService;
    @Autowired
    private InventoryUtil inventoryUtil;
    @Autowired
    private VdnInventoryService vdnInventoryService;
    /**
     * Both the registration target for the plugin and the store that all published statuses are
     * written to and read from.
     */
    @Autowired
    private FeatureManager featureManager;
    @Autowired
    private VdrManagerService vdrManagerService;
    /**
     * Read only by VxlanJobStatusLookup to decide whether a recorded job still has a queued or
     * executing instance.
     */
    @Autowired
    private JobInstanceDao jobInstanceDao;

    /**
     * Supplies the hardware gateway replication host ids that doCanRemove checks against.
     */
    @Autowired
    private PtepService ptepService;

    @Autowired
    private XvsService xvsService;

    /**
     * Creates and schedules the modify-switch job and the sync tracker job.
     */
    @Autowired
    private TaskService taskService;
    
    /**
     * Registers the plugin with hostPrep declared as a required feature; until this runs, the
     * fabric has no way to reach the add, remove or status logic below.
     */
    public void start() {
        featureManager.registerFeature(getFeatureInfo(), new VxlanFeaturePlugin());
    }

    public void stop() {
    }

    /**
     * Always reports not running, so the Spring lifecycle processor does not invoke the stop
     * callbacks; nothing registered in start is torn down.
     */
    public boolean isRunning() {
        return false;
    }

    public int getPhase() {
        return 0;
    }

    /**
     * Makes Spring call start automatically when the context is refreshed.
     */
    public boolean isAutoStartup() {
        return true;
    }

    public void stop(Runnable callback) {
    }
    
    /**
     * Builds a status that is always marked installed and stores it for the resource in the
     * feature manager; doAdd, doModifyJob and the host busy marking all report progress through
     * this.
     */
    @Override
    public void publishStatus(String resourceId, Status status, String message,
            String errorStatus) {
        FeatureStatus featureStatus = new FeatureStatus();
        featureStatus.setFeatureId(FEATURE_ID);
        featureStatus.setFeatureVersion(FEATURE_VERSION);
        featureStatus.setStatus(status);
        featureStatus.setMessage(message);
        featureStatus.setInstalled(true);
        featureStatus.setResourceId(resourceId);
        featureStatus.setErrorStatus(errorStatus);
        featureManager.addOrUpdateStatus(resourceId, featureStatus);
    }
    
    /**
     * Writes the same status to every host the inventory lists for the cluster; a null host
     * collection is a no-op, and any failure is only logged at info level, so callers never see an
     * exception.
     */
    @Override
    public void publishStatusOnHostsOfCluster(String clusterId, Status status, String message,
            String errorStatus) {
        try {
            Collection <? extends HostSystem> hosts = inventoryService.getContainedHosts(clusterId);
            if (hosts == null) {
                return;
            }
            for (HostSystem host : hosts) {
                publishStatus(host.getIdentifier().getId(), status, message, errorStatus);
            }
        } catch (Exception e) {
            logger.info(e, "Error in publishing status on the hosts of cluster {}.", clusterId);
        }
    }

    /**
     * Removes only this feature's status for the resource; statuses of other features stay in
     * place.
     */
    public void clearStatus(String resourceId) {
        featureManager.removeStatus(resourceId, FEATURE_ID);
    }

    /**
     * Wraps the spec in a single-resource FeatureConfig and returns whatever string the network
     * prep service returns.
     */
    public String addFeature(String resourceId, Object configSpec) {
        FeatureConfig featureConfig = getFeatureConfig(resourceId, configSpec);
        return networkPrepService.addFeature(featureConfig);
    }

    /**
     * A null config spec means the request carries no cascade map, so no cascade flag is set for
     * this resource.
     */
    public String removeFeature(String resourceId) {
        FeatureConfig featureConfig = getFeatureConfig(resourceId, null);
        return networkPrepService.removeFeature(featureConfig);
    }

    public String getAgencyId(String clusterId) {
        return fabricDeployer.getAgencyId(clusterId);
    }

    /**
     * Returns an empty set when the cluster is not in the inventory, otherwise the host ids
     * exactly as the inventory object holds them.
     */
    @Transactional
    private Set<String> getClusterHosts(String clusterId) {
        Set<String> hosts = Collections.<String> emptySet();
        ClusterComputeResource clusterInventoryObj = inventoryService.find(clusterId,
                ClusterComputeResource.class);
        if (clusterInventoryObj == null) {
            return hosts;
        }
        hosts = clusterInventoryObj.getHostIds();
        return hosts;
    }

    private FeatureInfo getFeatureInfo() {
        FeatureInfo featureInfo = new FeatureInfo();
        featureInfo.setFeatureId(FEATURE_ID);
        featureInfo.setName(FEATURE_NAME);
        featureInfo.setVersion(FEATURE_VERSION);
        // Declares a dependency on the host preparation feature when the feature is registered.
        featureInfo.setRequiredFeatures(Arrays.asList("com.vmware.vshield.vsm.nwfabric.hostPrep"));
        return featureInfo;
    }

    /**
     * Builds a one-element resource config list, so each addFeature or removeFeature call covers
     * exactly one resource.
     */
    private FeatureConfig getFeatureConfig(String resourceId, Object configSpec) {
        ResourceConfig resourceConfig = new ResourceConfig();
        resourceConfig.setConfigSpec(configSpec);
        resourceConfig.setResourceId(resourceId);
        FeatureConfig featureConfig = new FeatureConfig();
        featureConfig.setResourceConfigs(Arrays.asList(resourceConfig));
        featureConfig.setFeatureId(FEATURE_ID);
        featureConfig.setFeatureVersion(FEATURE_VERSION);
        return featureConfig;
    }

    /**
     * Configures VXLAN on one cluster and returns the prepare job id, or null when it halts early:
     * because a job is already active, because the cluster is prepared with GREEN status, or
     * because no mapping spec was given. Switch configuration is attempted before the cluster is
     * mapped, and a failure of either clears the cluster's status and rethrows.
     */
    @SetSecurityContext(role="system_write")
    private String doAdd(List<ResourceConfig> resourceConfigs) {
        VdsContext vdsContext = null;
        ClusterMappingSpec clusterMappingSpec = null;
        String clusterId = null;
        Object configSpec = null;

        // If several configs of one type appear, the last one wins; clusterId comes only from the
        // resource carrying the mapping spec, so a switch-only request leaves it null and skips
        // both guards below.
        for (ResourceConfig resourceConfig : resourceConfigs) {
            configSpec = resourceConfig.getConfigSpec();

            if (configSpec instanceof ClusterMappingSpecDto) {
                clusterMappingSpec = VdnDtoConverter.toClusterMappingSpec((ClusterMappingSpecDto)configSpec);
                clusterId = resourceConfig.getResourceId();
            } else if (configSpec instanceof VdsContextDto) {
                vdsContext = VdnDtoConverter.toVdsContext((VdsContextDto)configSpec);
            }
        }

        // Allows only one VXLAN job per cluster; the lookup also discards a recorded job that is
        // no longer queued or executing, so a finished job does not block new work.
        if (clusterId != null && vxlanJobStatusLookup.isActiveVxlanJobAssociatedToCluster(clusterId)) {
            logger.info("Cluster {} already has a scheduled/running VXLAN job. Halting this configure process!", clusterId);
            return null;
        }
        
        // A prepared cluster is reconfigured unless its stored VXLAN status is GREEN. For example,
        // a RED status left by an earlier failed run breaks out and falls through to configure
        // again. If no VXLAN status exists for the cluster, the run also continues.
        if (clusterId != null && mappingService.isClusterPrepared(clusterId)) {
            logger.debug("Cluster {} has already been configured.", clusterId);
            List<ResourceStatus> clusterStatuses = networkPrepService.getStatus(
                    Arrays.asList(clusterId));
            if (clusterStatuses != null) {
                for (ResourceStatus clusterStatus : clusterStatuses) {
                    Set<FeatureStatus> featureStatuses = clusterStatus.getFeatureStatus();
                    if (featureStatuses != null && clusterId.equals(clusterStatus.getResourceId())) {
                        for (FeatureStatus featureStatus : featureStatuses) {
                            if (FEATURE_ID.equals(featureStatus.getFeatureId())) {
                                if (featureStatus.getStatus() == Status.GREEN) {
                                    logger.info("Cluster {} already has VXLAN configured and the configuration on all hosts succeed. Halting this configure process!", clusterId);
                                    return null;
                                } else {
                                    logger.info("VXLAN configuration was not successful on the this resource previously on Cluster {}. Continue this configure process!", clusterId);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

        }

        // Mapping is attempted when no switch context was given, or when the switch configures now
        // or reports SWITCH_ALREADY_PREPARED_EXCEPTION; every other switch error is rethrown
        // below.
        boolean tryMappingCluster = vdsContext == null;

        if (vdsContext != null) {
            try {
                mappingService.configureSwitch(vdsContext);
                tryMappingCluster = true;
            } catch (XvsException e) {
                if (ErrorCode.SWITCH_ALREADY_PREPARED_EXCEPTION.equals(e.getErrorCode())) {
                    tryMappingCluster = true;
                } else {
                    logger.error(e, "Error in configuring switch");
                    logger.debug("Setting cluster {} status to red", clusterId);
                    // Removes the cluster's stored VXLAN status entirely before rethrowing, so
                    // that no UNKNOWN or GREEN value is left behind.
                    clearStatus(clusterId);
                    throw e;
                }
            }
        }

        if (!tryMappingCluster) {
            logger.debug("Will not try to map cluster.");
            return null;
        }

        // A switch-only request ends here with the switch configured and no cluster job started.
        if (clusterMappingSpec == null) {
            logger.debug("No ClusterMappingSpec found for {}.", clusterId);
            return null;
        }

        logger.info("Adding vxlan feature on {}.", clusterId);
        String jobId = null;
        try {
            // The job id is recorded right away, so a concurrent add, remove or status query on
            // this cluster sees it as busy. putIfAbsent keeps any id still stored, although the
            // check above has already cleared stale ones.
            jobId = mappingService.prepareCluster(clusterId, clusterMappingSpec);
            vxlanJobStatusLookup.associateVxlanJobToCluster(clusterId, jobId);
        } catch (XvsException e) {
            logger.error(e, "Error in preparing the cluster.");
            logger.debug("Setting cluster {} status to red.", clusterId);
            clearStatus(clusterId);
            throw e;
        }

        // The cluster becomes UNKNOWN while every host is marked YELLOW; getFeatureStatusIfBusy
        // later reports the cluster as YELLOW for as long as any of those host markers remain.
        publishStatus(clusterId, Status.UNKNOWN, null, null);
        // mark busy all hosts of cluster as busy
        markAllContainedHostsAsBusy(clusterId);
        
        // A VDR sync failure is only logged; the preparation job has already started, so its id is
        // still returned.
        try {
            vdrManagerService.onVxlanConfigure(true, clusterId, clusterMappingSpec.getSwitchId());
        } catch (RuntimeException e) {
            logger.error(e, "Error sync'ing VDR DVS info to hosts in cluster: {}", clusterId);
        }
        
        return jobId;
    }

    /**
     * Validates the whole request before changing anything: if any resource has an active VXLAN
     * job, CLUSTER_IN_USE_EXCEPTION is thrown and no resource is touched. Each resource is then
     * handled according to its inventory type.
     */
    @SetSecurityContext(role="system_write")
    private String doRemove(List<ResourceConfig> resourceConfigs, boolean force) {
        String unprepareClusterJobId = null;
        
        for (ResourceConfig resourceConfig : resourceConfigs) {
            String resourceId = resourceConfig.getResourceId();
            if (resourceId != null && vxlanJobStatusLookup.isActiveVxlanJobAssociatedToCluster(resourceId)) {
                logger.debug("Cluster {} already has a scheduled/running VXLAN job. Halting this unconfigure process!", resourceId);
                throw new XvsException(ErrorCode.CLUSTER_IN_USE_EXCEPTION, resourceId);
            }
        }

        for (ResourceConfig resourceConfig : resourceConfigs) {
            boolean cleanupVdsContextForLastCluster = false;
            Object configSpec = resourceConfig.getConfigSpec();
            String resourceId = resourceConfig.getResourceId();
            // For example, a config spec of {"vxlan": "cascadeDeleteVdsContext"} sets the cascade
            // flag; any other value, a missing key, or a spec that is not a map leaves it false.
            if (configSpec instanceof Map) {
                Map<String, Object> keyValueMap = (Map)configSpec;
                Object value = keyValueMap.get(FEATURE_NAME);
                if (value != null && value.equals(CASCADE_DELETE_VDS_CONTEXT)) {
                    cleanupVdsContextForLastCluster = true;
                }
            }
            logger.info("remove vxlan on {}.", resourceId);
            ManagedEntity me = inventoryService.find(resourceId);

            // A resource missing from the inventory is unprepared only when force is set, using
            // its id as a cluster id; without force it is skipped and its status is kept.
            if (me == null) {
                logger.info("Resource {} does not exist.", resourceId);

                if (force) {
                    clearStatus(resourceId);

                    logger.info("Cluster {} not found in inventory, cleaning up the VdsContext", resourceId);

                    // handleClusterUnprep returns null for an unmapped cluster, and the lookup
                    // ignores a null job id, so nothing is recorded in that case.
                    unprepareClusterJobId = handleClusterUnprep(resourceId, cleanupVdsContextForLastCluster);
                    vxlanJobStatusLookup.associateVxlanJobToCluster(resourceId, unprepareClusterJobId);
                }

                continue;
            }

            // Clusters are unprepared through a job, switches are unconfigured directly with no
            // job, and other entity types are skipped without clearing their status or notifying
            // VDR.
            if (isCluster(me)) {
                unprepareClusterJobId = handleClusterUnprep(resourceId, cleanupVdsContextForLastCluster);
                vxlanJobStatusLookup.associateVxlanJobToCluster(resourceId, unprepareClusterJobId);
            } else if (isDVS(me)) {
                mappingService.unconfigureSwitch(resourceId);
            } else {
                logger.debug("Resource {} is not supported.", resourceId);
                continue;
            }
            clearStatus(resourceId);
            
            try {
                vdrManagerService.onVxlanConfigure(false, resourceId, null);
            } catch (RuntimeException e) {
                logger.error(e, "Error sync'ing VDR DVS info to hosts in cluster: {}", resourceId);
            }
        }

        // The variable is overwritten for each cluster handled, null results included, so only the
        // last cluster's job id (or null) is returned; switches do not change it.
        return unprepareClusterJobId;
    }

    /**
     * Returns the unprepare job id, or null for a cluster that had no mapping. Any other
     * XvsException propagates out of doRemove, and resources handled earlier in the same request
     * stay changed.
     */
    private String handleClusterUnprep(String clusterId, boolean cleanupVdsContextForLastCluster) {
        try {
            return mappingService.unprepareCluster(clusterId, cleanupVdsContextForLastCluster);
        } catch (XvsException e) {
            // If the cluster was not mapped to a switch, the unprepareCluster
            // method will throw CLUSTER_MAPPING_NOT_FOUND_EXCEPTION; ignore it.
            if (ErrorCode.CLUSTER_MAPPING_NOT_FOUND_EXCEPTION.equals(e.getErrorCode())) {
                logger.info("Ignoring request to remove cluster mapping for unmapped cluster {}.",
                    clusterId);
            } else {
                throw e;
            }
        }
        return null;
    }

    /**
     * Accepts both the generic and the VMware distributed switch object types.
     */
    private boolean isDVS(ManagedEntity me) {
        if (!VimObjectTypeBinding.DISTRIBUTED_VIRTUAL_SWITCH.getObjectType().equals(
                me.getObjectType())
                && !VimObjectTypeBinding.VMWARE_DISTRIBUTED_VIRTUAL_SWITCH.getObjectType().equals(
                        me.getObjectType())) {
            return false;
        }

        return true;
    }

    private boolean isCluster(ManagedEntity me) {
        if (!VimObjectTypeBinding.CLUSTER_COMPUTE_RESOURCE.getObjectType().equals(
                me.getObjectType())) {
            return false;
        }

        return true;
    }

    private boolean isHost(ManagedEntity me) {
        if (!VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(me.getObjectType())) {
            return false;
        }
        return true;
    }

    /**
     * Never returns false: a refusal is signalled by throwing, and the first offending resource
     * stops the check. For example, a cluster with hosts {h1, h2} and replication hosts {h2, h9}
     * is not disjoint, so VXLAN_IN_USE_BY_REPLICATION_CLUSTER_HOST is thrown.
     */
    private boolean doCanRemove(List<ResourceConfig> resourceConfigs) {
        for (ResourceConfig resourceConfig : resourceConfigs) {
            String clusterId = resourceConfig.getResourceId();

            if (mappingService.isClusterInVdnScope(clusterId)) {
                logger.info("{} belongs to a vdnscope therefore failing remove.",
                            clusterId);
                throw new XvsException(ErrorCode.CLUSTER_IN_USE_EXCEPTION,
                                       clusterId);
            }

            Set<String> clusterHostIds = getClusterHosts(clusterId);

            // Fail remove if any host in cluster is a part of Hardware Gateway Replication Cluster
            if (!CollectionUtils.isEmpty(clusterHostIds)) {
                Set<String> ptepClusterHostIds = ptepService.getAllPtepClusterHostIds();

                if (!Collections.disjoint(ptepClusterHostIds, clusterHostIds)) {
                    logger.info("{} contains hosts which are part of Hardware Gateway Replication cluster. Failing remove of VXLAN feature.",
                            clusterId);
                    throw new XvsException(ErrorCode.VXLAN_IN_USE_BY_REPLICATION_CLUSTER_HOST,
                            clusterId);
                }
            }
        }
        return true;
    }

    /**
     * Allows one modify job per switch. It builds a single-task job from the XVS service,
     * schedules it, and records it against the switch. Any exception while creating or scheduling
     * it, including an XvsException, is logged and replaced by VXLAN_RECONFIGURATION_EXCEPTION, so
     * the original error code is not passed on.
     */
    private String doModifyJob(String switchId, String clusterId, VdsContext vdsContext, ClusterMappingSpec clusterMappingSpec) {
        if (vxlanJobStatusLookup.isActiveVxlanJobAssociatedToSwitch(switchId)) {
            String msg = "Switch {} already has a scheduled/running VXLAN job. Halting this reconfigure process!";
            logger.error(msg, switchId);
            throw new XvsException(ErrorCode.SWITCH_MODIFY_JOB_EXISTS, switchId);
        }
        String jobId = null;
        try {
            logger.info("Modifying vxlan feature on VDS {}.", switchId);
            RunnableTask task = xvsService.createModifySwitchTask(vdsContext, clusterMappingSpec, clusterId);
            // The job's name and description are the same text.
            Job job = new Job("Modifying vxlan feature on " + switchId, "Modifying vxlan feature on " 
                    + switchId, "VDN Module");
            job.addTask(task, null);
            jobId = taskService.createJob(job, null);
            taskService.scheduleJob(jobId);
            logger.info("Modify VXLAN VDS Job Created & Started with ID: {}.", jobId);
            // The job is recorded only after scheduling succeeds, so a failed attempt leaves the
            // switch free for a retry.
            vxlanJobStatusLookup.associateVxlanJobToSwitch(switchId, jobId);
            
        } catch (Exception e) {
            logger.error(e, "Error in modifying the VXLAN VDS {}; Exception: {}", vdsContext.getSwitchId(), e.getMessage());
            throw new XvsException(ErrorCode.VXLAN_RECONFIGURATION_EXCEPTION);
        }
        
        // Mark the cluster as busy while the modify job runs.
        publishStatus(clusterId, Status.YELLOW, null, null);
        return jobId;
    }
    
    /**
     * Requires both a cluster mapping spec and a switch context. A request containing neither is
     * treated as a host upgrade and ignored, while one with only a mapping spec fails with
     * REQUIRED_PARAMETER_MISSING naming vdsContext.
     */
    @SetSecurityContext(role="system_write")
    private String doModify(List<ResourceConfig> resourceConfigs) {
        String clusterId = null;
        VdsContext vdsContext = null;
        ClusterMappingSpec clusterMappingSpec = null;
        Object configSpec = null;
        String switchId = null;
        
        for (ResourceConfig resourceConfig : resourceConfigs) {
            configSpec = resourceConfig.getConfigSpec();

            if (configSpec instanceof ClusterMappingSpecDto) {
                clusterMappingSpec = VdnDtoConverter.toClusterMappingSpec((ClusterMappingSpecDto)configSpec);
                clusterId = resourceConfig.getResourceId();
            } else if (configSpec instanceof VdsContextDto) {
                vdsContext = VdnDtoConverter.toVdsContext((VdsContextDto)configSpec);
                switchId = resourceConfig.getResourceId();
            }
        }
        
        // These four values are set in pairs by the loop, so all of them are null exactly when no
        // config spec of either type was present.
        if (clusterId == null && clusterMappingSpec == null && vdsContext == null && switchId == null) {
            logger.warn("Host upgrade detected; no-op for VXLAN.");
            return null;
        }
        
        if (clusterMappingSpec == null) {
            logger.error("The required parameter - clusterMappingSpec - is missing");
            throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, 
                    "clusterMappingSpec");
        }
        
        if (vdsContext == null) {
            logger.error("The required parameter - vdsContext - is missing");
            throw new XvsException(ErrorCode.REQUIRED_PARAMETER_MISSING, 
                    "vdsContext");
        }
        
        return doModifyJob(switchId, clusterId, vdsContext, clusterMappingSpec);
    }

    /**
     * Builds a status per resource id. Busy markers are consulted first, then active cluster jobs
     * (YELLOW), then one batched VDN inventory lookup for the remaining clusters and another for
     * hosts. Ids that are missing from the inventory, or are neither a cluster nor a host, get no
     * entry in the returned map.
     */
    private Map<String, FeatureStatus> doGetStatus(List<String> resourceIds, Map<String, ResourceStatus> knownStatus) {
        Map<String, FeatureStatus> statuses = new HashMap<String, FeatureStatus>(
                resourceIds.size());
        List<String> hosts = new ArrayList<String>();
        List<String> clusters = new ArrayList<String>();

        for (String resourceId : resourceIds) {
            logger.debug("Compute VXLAN status for resource[{}] from knownStatus[{}]", resourceId, knownStatus.get(resourceId) != null ? knownStatus.get(resourceId).getFeatureStatus() : null);
            // A resource resolved as busy here is neither looked up in the inventory again nor
            // included in the batched queries.
            FeatureStatus featureStatus = getFeatureStatusIfBusy(resourceId, knownStatus);
            if (featureStatus != null) {
                statuses.put(resourceId, featureStatus);
                logger.debug("Found VXLAN status for resource[{}] BUSY from knownStatus", resourceId);                
                continue;
            }
            logger.debug("Will compute VXLAN status for resource[{}] from VdnInventory", resourceId);
            ManagedEntity me = inventoryService.find(resourceId);

            if (me == null) {
                logger.info("Resource {} does not exist.", resourceId);
                continue;
            }

            if (isCluster(me)) {
                if (vxlanJobStatusLookup.isActiveVxlanJobAssociatedToCluster(resourceId)) {
                    FeatureStatus yellowFeatureStatus = new FeatureStatus();
                    yellowFeatureStatus.setFeatureId(FEATURE_ID);
                    yellowFeatureStatus.setFeatureVersion(FEATURE_VERSION);
                    yellowFeatureStatus.setInstalled(true);
                    yellowFeatureStatus.setStatus(Status.YELLOW);
                    yellowFeatureStatus.setResourceId(resourceId);
                    statuses.put(resourceId, yellowFeatureStatus);
                    logger.info(new StringBuilder("Assigned BUSY status[")
                            .append(yellowFeatureStatus).append("] for resource[").append(resourceId).append("]").toString());
                    continue;
                } else {
                    clusters.add(resourceId);
                }
            } else if (isHost(me)) {
                hosts.add(resourceId);
            } else {
                logger.debug("Status of resource {} is unsupported.", resourceId);
            }
        }

        List<VdnInventoryCluster> vdnInventoryClusters = vdnInventoryService.findVdnClusters(
                clusters);

        for (VdnInventoryCluster vdnInventoryCluster : vdnInventoryClusters) {
            FeatureStatus featureStatus = new FeatureStatus();
            featureStatus.setFeatureId(FEATURE_ID);
            featureStatus.setFeatureVersion(FEATURE_VERSION);
            // Cluster status: unmapped is UNKNOWN with installed false, mapped without error is
            // GREEN, and mapped with an error is RED. getStatusFromVdnCluster then applies the
            // error on top; for example, a mapped cluster with error VTEP_ASSIGNED_ALLNETWORKS_IP
            // ends up YELLOW instead of RED.
            boolean isMapped = vdnInventoryCluster.getMappedSwitches() != null
                    && !vdnInventoryCluster.getMappedSwitches().isEmpty();
            featureStatus.setInstalled(isMapped);

            Status status = !isMapped ? Status.UNKNOWN
                    : vdnInventoryCluster.getError() == null ? Status.GREEN : Status.RED;
            featureStatus.setStatus(getStatusFromVdnCluster(status, vdnInventoryCluster));
            featureStatus.setErrorStatus(getErrorStatusFromVdnCluster(vdnInventoryCluster));
            featureStatus.setMessage(getErrorMessageFromVdnCluster(vdnInventoryCluster));
            featureStatus.setResourceId(vdnInventoryCluster.getClusterId());

            statuses.put(vdnInventoryCluster.getClusterId(), featureStatus);
        }

        List<VdnInventoryHost> vdnInventoryHosts = vdnInventoryService.findVdnHosts(hosts);

        for (VdnInventoryHost vdnInventoryHost : vdnInventoryHosts) {
            FeatureStatus featureStatus = new FeatureStatus();
            featureStatus.setFeatureId(FEATURE_ID);
            featureStatus.setFeatureVersion(FEATURE_VERSION);
            featureStatus.setInstalled(true);
            // Hosts are always reported as installed; READY or VIB_INSTALLED maps to GREEN and
            // every other state to RED, before the error-based adjustment.
            Status status = vdnInventoryHost.getStatus() == VdnHostStatus.READY || 
                    vdnInventoryHost.getStatus() == VdnHostStatus.VIB_INSTALLED ? 
                            Status.GREEN : Status.RED;
            featureStatus.setStatus(getStatusFromVdnHost(status, vdnInventoryHost));
            featureStatus.setErrorStatus(getErrorStatusFromVdnHost(vdnInventoryHost));
            featureStatus.setMessage(getErrorMessageFromVdnHost(vdnInventoryHost));
            featureStatus.setResourceId(vdnInventoryHost.getHostId());

            statuses.put(vdnInventoryHost.getHostId(), featureStatus);
        }
        logger.debug(new StringBuilder("VXLAN statuses : ").append(statuses.values()).toString());
        return statuses;
    }
    
    /**
     * For a cluster, returns a new YELLOW status as soon as any contained host holds a YELLOW
     * VXLAN status in the feature manager, copying that host's installed flag. Lookup errors are
     * only logged. Otherwise it falls back to a YELLOW VXLAN entry in knownStatus for the
     * resource, or returns null.
     */
    private FeatureStatus getFeatureStatusIfBusy(String resourceId, Map<String, ResourceStatus> knownStatus) {
        ManagedEntity me = inventoryService.find(resourceId);
        if (me != null && isCluster(me)) {
            logger.debug("Checking if VXLAN status of any host in cluster [{}] is Busy.", resourceId);
            try {
                Collection<? extends HostSystem> hostsCollection = inventoryService.getContainedHosts(me.getId());
                if (hostsCollection == null || hostsCollection.isEmpty()) {
                    // No hosts to check; fall through to the known status below.
                } else {
                    List<String> hostsInCluster = new ArrayList<String>();
                    for (HostSystem hostSystem : hostsCollection) {
                        hostsInCluster.add(hostSystem.getId());
                    }
                    // These are the host markers written by markAllContainedHostsAsBusy during
                    // doAdd.
                    List<ResourceStatus> hostResourceStatuses = featureManager.getStatus(hostsInCluster);
                    for (ResourceStatus hostResourceStatus : hostResourceStatuses) {
                        if (hostResourceStatus != null) {
                            for (FeatureStatus fs : hostResourceStatus.getFeatureStatus()) {
                                if (FEATURE_ID.equals(fs.getFeatureId()) && fs.getStatus() == Status.YELLOW) {
                                    FeatureStatus yellowFeatureStatus = new FeatureStatus();
                                    yellowFeatureStatus.setFeatureId(FEATURE_ID);
                                    yellowFeatureStatus.setFeatureVersion(FEATURE_VERSION);
                                    yellowFeatureStatus.setStatus(Status.YELLOW);
                                    yellowFeatureStatus.setInstalled(fs.isInstalled());
                                    yellowFeatureStatus.setResourceId(resourceId);
                                    logger.debug("Found VXLAN status for host [{}] in cluster [{}] is Busy.", hostResourceStatus.getResourceId(), resourceId);
                                    return yellowFeatureStatus;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.info(e, "Error in trying to find vxlan statuses associated with hosts which belong to cluster [{}]", me.getId());
            }
        }

        ResourceStatus resourceStatus = knownStatus.get(resourceId);
        if (resourceStatus == null) {
            return null;
        } else {
            // The known entry is returned as-is, with its resource id and installed flag taken
            // from the caller's data.
            for(FeatureStatus featureStatus : resourceStatus.getFeatureStatus()) {
                if (FEATURE_ID.equals(featureStatus.getFeatureId()) && featureStatus.getStatus() == Status.YELLOW) {
                    return featureStatus;
                }
            }
        }
        return null;
    }
    
    /**
     * Marks each host YELLOW with an empty message; a null host list or any failure leaves the
     * hosts unmarked, and failures are only logged.
     */
    private void markAllContainedHostsAsBusy(String clusterId) {
        try {
            Collection<? extends HostSystem> hosts = inventoryService.getContainedHosts(clusterId);
            if (hosts == null) {
                return;
            }
            for (HostSystem host : hosts) {
                publishStatus(host.getIdentifier().getId(), Status.YELLOW, "", null);
            }
        } catch (Exception e) {
            logger.info(e, "Error in trying to mark all hosts busy.");
        }
    }
    
    /**
     * The error string must be the name of a VdnHostErrorStatus constant; otherwise valueOf throws
     * IllegalArgumentException, which makes the plugin's getStatus log the error and return null
     * for the whole batch.
     */
    private Status getStatusFromVdnCluster(Status status, VdnInventoryCluster cluster) {
        String error = cluster.getError();
        if (error != null && !error.isEmpty()) {
            VdnHostErrorStatus vdnHostErrorStatus = VdnHostErrorStatus.valueOf(error);
            if (vdnHostErrorStatus.equals(VdnHostErrorStatus.VTEP_ASSIGNED_ALLNETWORKS_IP)) {
                return Status.YELLOW;
            } else {
                return Status.RED;
            }
        }
        return status;
    }

    /**
     * Gives the enum constant name as the error status; the message variant below uses toString,
     * which equals the name unless the enum overrides it.
     */
    private String getErrorStatusFromVdnCluster(VdnInventoryCluster cluster) {
        String error = cluster.getError();
        if (error != null && !error.isEmpty()) {
            VdnHostErrorStatus vdnHostErrorStatus = VdnHostErrorStatus.valueOf(error);
            return vdnHostErrorStatus.name();
        }
        return null;
    }

    private String getErrorMessageFromVdnCluster(VdnInventoryCluster cluster) {
        String error = cluster.getError();
        if (error != null && !error.isEmpty()) {
            VdnHostErrorStatus vdnHostErrorStatus = VdnHostErrorStatus.valueOf(error);
            return vdnHostErrorStatus.toString();
        }
        return null;
    }
    
    /**
     * Only VTEP_ASSIGNED_ALLNETWORKS_IP changes the result, to YELLOW; any other error keeps the
     * computed status, so a READY host carrying a different error still reports GREEN.
     */
    private Status getStatusFromVdnHost(Status status, VdnInventoryHost host) {
        VdnHostErrorStatus hostErrorStatus = host.getErrorStatus();

        if (hostErrorStatus != null && hostErrorStatus.equals(VdnHostErrorStatus.VTEP_ASSIGNED_ALLNETWORKS_IP)) {
            return Status.YELLOW;
        } else {
            return status;
        }
    }

    private String getErrorStatusFromVdnHost(VdnInventoryHost host) {
        VdnHostErrorStatus hostErrorStatus = host.getErrorStatus();

        return hostErrorStatus == null ? null : hostErrorStatus.name();
    }

    private String getErrorMessageFromVdnHost(VdnInventoryHost host) {
        VdnHostErrorStatus hostErrorStatus = host.getErrorStatus();

        return hostErrorStatus == null ? null : hostErrorStatus.toString();
    }

    /**
     * Returns the first VXLAN status found on an entry whose resource id matches the host. An
     * entry with a non-null feature set but no VXLAN status moves on to the next entry; when
     * nothing matches, UNKNOWN is returned.
     */
    public Status getVxlanStatusFromHost(String hostId) {
        List<ResourceStatus> resourceStatuses = networkPrepService.getStatus(Arrays.asList(hostId));
        if (resourceStatuses != null) {
            hostStatusesLoop:
            for (ResourceStatus resourceStatus : resourceStatuses) {
                if (!hostId.equals(resourceStatus.getResourceId())) {
                    continue;
                }
                Set<FeatureStatus> featureStatuses = resourceStatus.getFeatureStatus();
                if (featureStatuses != null) {
                    for (FeatureStatus featureStatus : featureStatuses) {
                        if (FEATURE_ID.equals(featureStatus.getFeatureId())) {
                            Status status = featureStatus.getStatus();
                            logger.debug("VXLAN status on host {} is {}.", hostId, status);
                            return status;
                        }
                    }
                    continue hostStatusesLoop;
                }
            }
        }
        logger.debug("Cannot find VXLAN status on host {}, VXLAN may not configured.", hostId);
        return Status.UNKNOWN;
    }

    /**
     * Maps cluster ids and switch ids to the latest VXLAN job id. Entries are added with
     * putIfAbsent and removed only lazily, when an isActive check finds that the job no longer has
     * any QUEUED or EXECUTING instance.
     */
    private class VxlanJobStatusLookup {
        final private ConcurrentMap<String, String> vxlanJobIdByClusterId = new ConcurrentHashMap<String, String>();
        final private ConcurrentMap<String, String> vxlanJobIdBySwitchId = new ConcurrentHashMap<String, String>();

        private boolean isActiveVxlanJobAssociatedToCluster(String clusterId) {
            if (clusterId == null) {
                return false;
            }
            String jobId = vxlanJobIdByClusterId.get(clusterId);
            if (jobId != null && !jobId.isEmpty()) {
                // Any instance of the job that is queued or executing counts as active; the two
                // status queries are combined before the check.
                List<JobInstance> jobInstances = Collections.synchronizedList(new ArrayList<JobInstance>());
                jobInstances.addAll(jobInstanceDao.getJobInstanceByJobIdAndStatus(jobId, TaskStatus.Status.QUEUED));
                jobInstances.addAll(jobInstanceDao.getJobInstanceByJobIdAndStatus(jobId, TaskStatus.Status.EXECUTING));
                if (jobInstances.isEmpty()) {
                    // Dropping the stale id here is what lets the next associate call store a new
                    // job for the cluster.
                    vxlanJobIdByClusterId.remove(clusterId);
                    return false;
                }
                return true;
            }
            return false;
        }
        
        private boolean isActiveVxlanJobAssociatedToSwitch(String switchId) {
            if (switchId == null) {
                return false;
            }
            String jobId = vxlanJobIdBySwitchId.get(switchId);
            if (jobId != null && !jobId.isEmpty()) {
                List<JobInstance> jobInstances = Collections.synchronizedList(new ArrayList<JobInstance>());
                jobInstances.addAll(jobInstanceDao.getJobInstanceByJobIdAndStatus(jobId, TaskStatus.Status.QUEUED));
                jobInstances.addAll(jobInstanceDao.getJobInstanceByJobIdAndStatus(jobId, TaskStatus.Status.EXECUTING));
                if (jobInstances.isEmpty()) {
                    vxlanJobIdBySwitchId.remove(switchId);
                    return false;
                }
                return true;
            }
            return false;
        }
        
        private void associateVxlanJobToCluster(String clusterId, String jobId) {
            if (clusterId == null || jobId == null) {
                logger.debug("ClusterId or JobId is null");
                return;
            }
            // putIfAbsent never replaces a stored id, so callers rely on a prior isActive check to
            // have cleared a finished job.
            vxlanJobIdByClusterId.putIfAbsent(clusterId, jobId);
        }
        
        private void associateVxlanJobToSwitch(String switchId, String jobId) {
            if (switchId == null || jobId == null) {
                logger.debug("SwitchId or JobId is null");
                return;
            }
            vxlanJobIdBySwitchId.putIfAbsent(switchId, jobId);
        }
    }

    /**
     * The object handed to the feature manager at startup; add, modify, remove, canRemove and
     * getStatus delegate to the outer class, while validate and sync are implemented here.
     */
    class VxlanFeaturePlugin implements FeaturePlugin {
        private VxlanFeaturePlugin() {
        }

        /**
         * Checks the teaming policy, whether it matches the one already stored for the switch, and
         * the switch's LAG count. The scan stops at the first switch context, so dvsId comes from
         * that context, or else from the last cluster mapping spec seen before it.
         */
        public void validate(List<ResourceConfig> resourceConfigs,
                NetworkFabricOperations networkFabricOperation) {
            VdsContext vdsContext = null;
            Object configSpec = null;
            String dvsId = null;

            for (ResourceConfig resourceConfig : resourceConfigs) {
                configSpec = resourceConfig.getConfigSpec();

                if (configSpec instanceof VdsContextDto) {
                    VdsContextDto vdsContextDto = (VdsContextDto) configSpec;

                    if (!VdsTeamingPolicy.isValidTeamingPolicy(vdsContextDto.getTeamingPolicy())) {
                        throw new XvsException(ErrorCode.INVALID_TEAMING_POLICY,
                                vdsContextDto.getTeamingPolicy());
                    }
                    dvsId = vdsContextDto.getSwitchObj().getObjectId();
                    vdsContext = VdnDtoConverter.toVdsContext(vdsContextDto);
                    break;
                } else if (configSpec instanceof ClusterMappingSpecDto) {
                    ClusterMappingSpecDto clusterMappingSpecDto = (ClusterMappingSpecDto) configSpec;
                    dvsId = clusterMappingSpecDto.getSwitchObj().getObjectId();
                }
            }

            if (vdsContext != null) {
                VdsContext existingVdsContext = xvsService.getVdsContextById(vdsContext.getSwitchId());

                // Teaming policies are compared by enum name; a switch with no stored context
                // accepts any valid policy.
                if (existingVdsContext != null
                        && !existingVdsContext.getTeamingPolicy().name().equals(
                                vdsContext.getTeamingPolicy().name())) {
                    logger.error("Switch is already configured with teaming policy {}.",
                            existingVdsContext.getTeamingPolicy().name());
                    throw new XvsException(ErrorCode.SWITCH_ALREADY_CONFIGURED_WITH_TEAMING_POLICY,
                            existingVdsContext.getTeamingPolicy().name());
                }
            }
            
            Set<String> lagNames = getLagNames(dvsId);
            
            // A switch may carry at most one LACP v2 LAG; for example, LAGs {lag1, lag2} fail with
            // the context's id, or with the switch id when no context was given.
            if (lagNames != null && lagNames.size() > 1) {
                throw new XvsException(ErrorCode.SWITCH_IN_HOST_HAS_MORE_THAN_ONE_LAG_GROUPS,
                        vdsContext != null ? vdsContext.getId() : dvsId);
            }
        }

        /**
         * Returns an empty set when the switch is not found or is not a VMware distributed switch,
         * so the LAG check passes in those cases.
         */
        @Transactional
        private Set<String> getLagNames(String switchId) {
            DistributedVirtualSwitch distributedVirtualSwitch = inventoryService.find(switchId, DistributedVirtualSwitch.class);
            if (distributedVirtualSwitch == null ||
                    !(distributedVirtualSwitch instanceof VmwareDistributedVirtualSwitch)) {
                return Collections.emptySet();
            }
            return ((VmwareDistributedVirtualSwitch)distributedVirtualSwitch).getLacpV2LagNames();
        }

        @Override
        public String add(List<ResourceConfig> resourceConfigs) {
            return doAdd(resourceConfigs);
        }

        @Override
        public String modify(List<ResourceConfig> resourceConfigs) {
            return doModify(resourceConfigs);
        }
        
        /**
         * Reduces the resources to a set of cluster ids, taking cluster ids directly and mapping
         * host ids to their cluster. It starts one sync job per cluster, then schedules a single
         * tracker job over all of them and returns its id instead of the per-cluster ids. For
         * example, two hosts in the same cluster produce a single sync.
         */
        @Override
        public String sync(List<ResourceConfig> resourceConfigs) {
            Set<String> clusters = new HashSet<String>();
            
            // walk through clusters and hosts to find the cluster Ids.
            for (ResourceConfig resource : resourceConfigs) {
                // Uses the plugin's string overload, which asks the VDN inventory; an id that it
                // does not return is tried as a host and ignored if it is not one.
                if (isCluster(resource.getResourceId())) {
                    logger.debug("{} is a cluster", resource.getResourceId());
                    clusters.add(resource.getResourceId());
                } else {
                    HostSystem host = getHost(resource.getResourceId());
                    if (host != null) {
                        logger.debug("{} is a host", resource.getResourceId());
                        String cluster = getClusterFromHost(host);
                        if (cluster != null) {
                            logger.debug("Cluster is {}", cluster);
                            clusters.add(cluster);
                        }
                    } else {
                        logger.info("Resource {} is neither a cluster nor a host. It will be ignored",
                        resource.getResourceId());
                    }
                }                
            }
            
            Map<String, String> clusterToJobIdMap = new HashMap<String, String>();
            
            // A missing driver throws on the first cluster; sync jobs already started for earlier
            // clusters keep running, but no tracker job is created.
            for (String clusterId : clusters) {
                String jobId = getXvsDriver().syncCluster(clusterId);
                clusterToJobIdMap.put(clusterId, jobId);
            }
            
            // monitor progress using jobtracker task.
            Job job = new Job("ClusterSyncTrackerJob", Utils.formatAsLogSFPattern(
                    "Tracker job for resource {} and feature {}.", clusters.toString(), FEATURE_ID), "VDN Module");
            JobTrackerTask jobTrackerTask = new JobTrackerTask("ClusterSyncTrackerTask",
                    Utils.formatAsLogSFPattern("Tracker task for jobs {}.", clusterToJobIdMap.values()));
            
            for (Map.Entry<String, String> entry : clusterToJobIdMap.entrySet()) {
                jobTrackerTask.addJobId(entry.getKey(), entry.getValue());
            }
            job.addTask(jobTrackerTask, null);
            String jobId = taskService.createJob(job, null);
            taskService.scheduleJob(jobId);
            
            logger.info("Scheduled {} with id {}.", job.getDescription(), jobId);
            
            return jobId;
        }
        
        @Override
        public String remove(List<ResourceConfig> resourceConfigs, boolean force) {
            return doRemove(resourceConfigs, force);
        }

        @Override
        public boolean canRemove(List<ResourceConfig> resourceConfigs) {
            return doCanRemove(resourceConfigs);
        }

        /**
         * The properties argument is not used; any failure yields null rather than a partial map.
         */
        @Override
        public Map<String, FeatureStatus> getStatus(List<String> resourceIds,
                Map<String, Object> properties, Map<String, ResourceStatus> knownStatus) {
            try {
                return doGetStatus(resourceIds, knownStatus);
            } catch (Exception e) {
                logger.error(e, "getStatus failed.");
            }
            return null;
        }

        /**
         * Lookup failures are logged and count as not a cluster.
         */
        private boolean isCluster(String resource) {
            try {
                VdnCluster vdnInventoryCluster =
                        vdnInventoryService.findVdnCluster(resource);

                if (vdnInventoryCluster != null) {
                    return true;
                }
            } catch (Exception e) {
                logger.error(e, "isCluster() failed for resource {}.", resource);
            }
            return false;
        }

        /**
         * Failures are logged and return null, which sync treats as neither a cluster nor a host.
         */
        private HostSystem getHost(String resource) {
            try {
                HostSystem hostObject = (HostSystem) inventoryService.find(resource,
                        VimObjectTypeBinding.HOST_SYSTEM);
                return hostObject;
            } catch (Exception e) {
                logger.error(e, "isHost() failed for resource {}.", resource);
            }
            return null;
        }

        /**
         * If getCluster returns null, the resulting NullPointerException is caught and logged, and
         * null is returned, so sync skips the host.
         */
        private String getClusterFromHost(HostSystem host) {
            
            try {
                if (host == null) {
                    return null;
                }

                return host.getCluster().getId();

            } catch (Exception e) {
                logger.error(e, "getClusterFromHost() failed for resource {}.", 
                        host.getId());
            }
            return null;
        }

        /**
         * Returns the driver from the XVS service, or throws XVS_GENERIC_EXCEPTION when none is
         * available, which aborts sync.
         */
        private XvsDriver getXvsDriver() {
            XvsDriver xvsDriver = xvsService.getAllXvsDrivers();

            if (xvsDriver != null) {
                return xvsDriver;
            }

            logger.info("XvsDriver not found");

            throw new XvsException(ErrorCode.XVS_GENERIC_EXCEPTION);
        }
    }
}
