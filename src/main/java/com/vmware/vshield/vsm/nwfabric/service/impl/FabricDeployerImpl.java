/*
 * Manages the single host-preparation fabric service and its deployment on clusters. It finds or
 * creates that service on first use, keeps its VIB deployment specs in step with the properties
 * file and the key-value store, and hands cluster deploy, upgrade and removal requests to the
 * deployment-config facade. Status queries sort the given ids into clusters and hosts, look up
 * each cluster's fabric deployment unit and its agents, fetch alarms once per deployment unit, and
 * fold deployment state, health and alarms into GREEN, YELLOW, RED or UNKNOWN. Host preparation
 * changes are stored in the feature manager and announced as host prepared or unprepared events.
 * The cached service field is created or replaced only while serviceModLock is held.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmDto;
import com.vmware.vshield.vsm.alarms.dto.SystemAlarmsDto;
import com.vmware.vshield.vsm.alarms.facade.SystemAlarmFacade;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricOperationStatus;
import com.vmware.vshield.vsm.fabric.InternalServiceManagerInitializer;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPluginRegistry;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.ManagedEntity;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.sync.InventorySyncEventPublisher;
import com.vmware.vshield.vsm.inventory.sync.InventorySyncObserver;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.nwfabric.exception.NetworkFabricException;
import com.vmware.vshield.vsm.nwfabric.model.FeatureInfo;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourceStatus;
import com.vmware.vshield.vsm.nwfabric.model.Status;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.FeatureManager;
import com.vmware.vshield.vsm.nwfabric.service.HostPreparedEvent;
import com.vmware.vshield.vsm.nwfabric.service.HostUnpreparedEvent;
import com.vmware.vshield.vsm.sddc.SddcConstants;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.ServiceDeploymentSpec;
import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;
import com.vmware.vshield.vsm.si.service.ImplementationService;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.service.TaskService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring starts this bean automatically because isAutoStartup returns true. As a SmartLifecycle,
 * start() registers the host-prep feature and initializes the fabric service before any request
 * depends on it.
 */
@Service("FabricDeployer")
public class FabricDeployerImpl implements FabricDeployer, SmartLifecycle {

    /**
     * Observer that start() adds only when the cached service is legacy. Its first-sync handling
     * reads the enclosing instance's service, logger and taskService.
     */
    class InventoryFirstSyncObserver implements InventorySyncObserver {

        private InventoryFirstSyncObserver() {
        }

        @Override
        public void update(InventorySyncEventPublisher.InventorySyncEvent evt) {
            // Events other than the first sync after manager start are ignored, so the
            // split-agency job is scheduled at most once per observer for that event.
            if (evt == InventorySyncEventPublisher.InventorySyncEvent.FIRST_SYNC_AFTER_VSM_START) {
                init();
            }
        }

        /**
         * Creates the job under the fixed scope id and then schedules it. Scheduling needs the id
         * that createJob returns, so the two calls cannot be swapped.
         */
        private String scheduleJob(Job job) {
            String jobId = taskService.createJob(job, "globalroot-0");
            // now add and schedule the job
            taskService.scheduleJob(jobId);
            return jobId;
        }

        private void addTasktoJob(Job job, RunnableTask splitAgencyTask) {
            TaskAttributes tskAttr = splitAgencyTask.getTaskAttributes();
            // The task timeout is 1000 milliseconds, that is one second.
            tskAttr.setTimeoutMillis(1000);
            // Both the failure policy and the timeout policy are ABORT, so a failing or timed-out
            // split-agency task does not continue the job.
            tskAttr.setFailurePolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
            tskAttr.setTimeoutPolicy(new FaultPolicyImpl(0, 0, FaultPolicy.Type.ABORT));
            // The task is added with no dependency, so it is the only entry point of the job.
            job.addTask(splitAgencyTask, null);
        }

        @SetSecurityContext(role = "system_write")
        public void init() {
            try {
                // A non-legacy service needs no split agency, so nothing is scheduled.
                // isLegacyService also returns false while the service is not yet available.
                if (!isLegacyService()) {
                    logger.info("VxLanSplitAgencyTask is not needed.");
                    return;
                }

                Job job = new Job("SplitAgencyJob", "SplitAgency job", "fabric");
                // The task is bound to the id of the fabric service cached in the enclosing
                // instance at the moment the event arrives.
                addTasktoJob(job, new VxLanSplitAgencyTask(service.getIdentifier().getId()));

                String jobId = scheduleJob(job);
                logger.info("Splitagency job created with Id: {}", jobId);
            } catch (Exception exp) {
                // Any failure, including a null service, is logged and swallowed so the inventory
                // sync publisher is not disrupted.
                logger.error(exp, exp.getMessage());
            }
        }

        // Bodies run by the around closures of the tree; the first parameter is an Object so that they stand beside the
        // ones of the same names ajc makes when it weaves this class (pom.xml)
        static final void init_aroundBody0(Object ajc$this, InventoryFirstSyncObserver ajc$aspectInstance, JoinPoint joinPoint) {
            ((InventoryFirstSyncObserver) ajc$this).init();
        }

        /**
         * Same delegation as the body above, but without an aspect-instance parameter; the cast
         * fails if ajc$this is not an observer.
         */
        static final void init_aroundBody2(Object ajc$this, JoinPoint joinPoint) {
            ((InventoryFirstSyncObserver) ajc$this).init();
        }
    }

    private static Logger logger = Logger.getLogger();

    /**
     * Static, so every instance of this class shares it. Each host id maps to one String instance,
     * which getHostLock hands out until purgeHostLock removes the entry.
     */
    private static final ConcurrentMap<String, String> hostLockByHostId = new ConcurrentHashMap<String, String>();

    /**
     * Deploys the fabric service to the listed clusters that do not have it installed yet, and
     * returns the facade's job id, or null when nothing needs deploying.
     */
    @Override
    public String deployServices(Collection<String> clusterIds) {
        // Initialization may have failed or not yet run at startup, so it is retried here before
        // the availability check.
        initIfNecessary();
        if (!isServiceAvailable()) {
            logger.error("NetworkFabric is still not ready for use.");
            throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_SERVICE);
        }
        // Passing true makes this throw NWFABRIC_INCONSISTENT_STATE when a cluster has a
        // deployment unit that is not installed, so the whole request fails instead of deploying
        // over it.
        Map<String, DeploymentUnitDto> dusForClusters = getDeploymentUnitsForInstalled(clusterIds, true);
        // Only clusters missing from the installed map get a config. For example, clusters c1 and
        // c2 with only c1 installed produce a single config for c2.
        ClusterDeploymentConfigsDto configs = getConfigsForUndeployed(clusterIds, dusForClusters);
        // A null result means every requested cluster was already installed, so no facade job is
        // started.
        if (configs == null) {
            logger.info("All clusters from {} already deployed.", clusterIds);
            return null;
        }
        return deploymentConfigFacade.deployServices(configs, null);
    }

    /**
     * Builds a config for every listed cluster, installed or not, and passes it to the facade's
     * upgrade call. Unlike deployServices it does not first run initialization or check that the
     * service is available.
     */
    @Override
    public String upgradeServices(Collection<String> clusterIds) {
        // The empty map excludes no cluster, so getConfigsForUndeployed creates a config for each
        // id given.
        ClusterDeploymentConfigsDto configs = getConfigsForUndeployed(clusterIds, Collections.<String, DeploymentUnitDto> emptyMap()/* exclude none */);
        return deploymentConfigFacade.upgradeServices(configs, null);
    }

    /**
     * Removes the fabric service from the listed clusters that currently have it installed, and
     * returns the facade job id, or null when none of them has it.
     */
    @SuppressWarnings("deprecation")
    @Override
    public String removeServices(Collection<String> clusterIds, boolean force) {
        if (!isServiceAvailable()) {
            logger.error("NetworkFabric is still not ready for use.");
            throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_SERVICE);
        }
        // With false, clusters whose deployment unit is not in an installed state are skipped
        // instead of causing an exception.
        Map<String, DeploymentUnitDto> deploymentUnitByCluster = getDeploymentUnitsForInstalled(clusterIds, false);
        // TODO: validate if we need to break configs in chunks so that each job does not
        // bring down too many hosts.
        if (deploymentUnitByCluster.size() < 1) {
            return null;
        }
        DeploymentUnitsDto deploymentUnitsDto = new DeploymentUnitsDto();
        deploymentUnitsDto.setDeploymentUnits(new ArrayList<DeploymentUnitDto>(deploymentUnitByCluster.values()));
        // Hosts are marked unprepared, and their host locks purged, before the removal job is
        // requested. force lets clusters that are missing from inventory be skipped.
        markAllHostsUnprepared(deploymentUnitByCluster.keySet(), force);
        return deploymentConfigFacade.removeServices(deploymentUnitsDto, null, force);
    }

    /**
     * Moves a legacy service onto the current VIBs: its version becomes the properties-file VIB
     * version and its specs are rebuilt from the numbered VIB properties.
     */
    @SetSecurityContext(role = "system_write")
    @Transactional
    @Override
    public void updateLegacyService() {
        // serviceModLock is reentrant, so the nested isLegacyService call, which takes the same
        // lock, does not deadlock.
        serviceModLock.lock();
        try {
            if (!isLegacyService()) {
                return;
            }
            // The service is re-read from the service-insertion store instead of editing the
            // cached object, so the update starts from the persisted state.
            com.vmware.vshield.vsm.si.model.Service service = siService.getNoThrow(this.service.getIdentifier().getId());
            if (service != null) {
                logger.info("Updating vxlan service to point to new vibs");
                String latestVibVersion = getVibVersionFromProperty();
                service.setVersion(latestVibVersion);
                ServiceDeploymentSpec serviceDeploymentSpec = service.getDeploymentSpec();
                // The versioned specs are cleared and refilled in place on the deployment spec
                // object, so no legacy VIB entry is left next to the current ones.
                serviceDeploymentSpec.getVersionedSpecs().clear();
                serviceDeploymentSpec.getVersionedSpecs().addAll(getCurrentVersionedSpec(loadProperties()));
                service.setDeploymentSpec(serviceDeploymentSpec);
                siService.updateServiceWithoutLicenseCheck(service.getObjectId(), service);
                // The cached field is replaced only after the update is stored. After this,
                // isLegacyService compares against the new version.
                this.service = service;
                // Recording the VIB version in the key-value store makes the next
                // isServiceUpgradeRequired call see no difference, so initIfNecessary does not
                // rewrite the specs again.
                addOrUpdateLatestVibVersion(getVibVersionFromProperty());
                logger.info("Successfully updated vxlan service to point to new vibs. Service version is {}", latestVibVersion);
            }
        } finally {
            serviceModLock.unlock();
        }
    }

    /**
     * True only when a service is cached and its version equals the legacy marker.
     */
    @Override
    public boolean isLegacyService() {
        try {
            // Taking the lock makes this wait while initIfNecessary or updateLegacyService is
            // replacing the service, so it does not read a half-initialized one.
            serviceModLock.lock();
            return isServiceAvailable() && NW_FABRIC_SERVICE_VERSION_LEGACY.equals(service.getVersion());
        } finally {
            serviceModLock.unlock();
        }
    }

    /**
     * Follows agent to deployment unit id to deployment unit, and reports whether that unit's
     * installed service version is the legacy marker. A missing link at either step gives false.
     */
    @Override
    public boolean isLegacyAgent(String vsmAgentId) {
        Identifier id = agentService.getDeploymentUnitForAgent(vsmAgentId);
        if (id == null) {
            logger.info("No deploymentunit found for {}.", vsmAgentId);
            return false;
        }
        DeploymentUnit du = deploymentUnitService.getDeploymentUnitById(id.getId());
        if (du == null) {
            logger.info("No deploymentunit of id {} found for {}.", id.getId(), vsmAgentId);
            return false;
        }
        return NW_FABRIC_SERVICE_VERSION_LEGACY.equals(du.getInstalledServiceVersion());
    }

    /**
     * Returns the agency id of the fabric deployment unit on the given cluster, or null when that
     * cluster has none.
     */
    @Override
    public String getAgencyId(String vSphereObjectId) {
        DeploymentUnit du = getDeploymentUnit(vSphereObjectId);
        return (du != null) ? du.getAgencyId() : null;
    }

    /**
     * Returns null rather than throwing while the service has not been found or created.
     */
    @Override
    public String getServiceId() {
        if (isServiceAvailable()) {
            return service.getIdentifier().getId();
        }
        return null;
    }

    @Override
    public String getServiceVersion() {
        if (isServiceAvailable()) {
            return service.getVersion();
        }
        return null;
    }

    /**
     * Unlike getDeploymentUnit, this throws ObjectNotFoundException when the cluster has no fabric
     * deployment unit.
     */
    private String getDuIdFromClusterId(String clusterId) {
        DeploymentUnit du = getDeploymentUnit(clusterId);
        if (du == null) {
            logger.error("No DeploymentUnit found for resource {}.", clusterId);
            throw new ObjectNotFoundException("DeploymentUnit", clusterId);
        }
        return du.getIdentifier().getId();
    }

    /**
     * Despite its parameter name, this takes a host id and returns the agent of the fabric service
     * on that host. It throws when no service is cached or no agent is found.
     */
    private String getAgentIdFromHostId(String clusterId) {
        String serviceId = getServiceId();
        if (serviceId == null) {
            throw new ObjectNotFoundException("Service id for the fabric deployer not found");
        }
        String agentId = agentService.getAgentIdByServiceAndHostId(serviceId, clusterId);
        if (agentId == null) {
            throw new ObjectNotFoundException("Unable to fetch Object Id for the resource host");
        }
        return agentId;
    }

    /**
     * Starts a job to resolve the alarms on a cluster or host and returns its id. Maintenance-mode
     * alarms on fabric hosts go to the maintenance manager first; everything else goes to the
     * alarm facade.
     */
    @Override
    public String resolveIssues(String id) {

        String objectId;
        // The resource type decides which object the alarms are read from: an agent for a host, or
        // the deployment unit for a cluster.
        ManagedEntity resource = inventoryService.find(id);
        if (resource == null) {
            logger.error("No resource found for {}", id);
            throw new ObjectNotFoundException("Resource", id);
        }

        // We have been talking only about Clusters. Use agency or du id to get
        // alarms.
        // host can help us to get agent to get agency to get alarm.
        if (VimObjectTypeBinding.HOST_SYSTEM.getObjectType().equals(resource.getObjectType())) {
            // For a host, alarms are read from its fabric agent, and id is then replaced by the
            // host's cluster id, so both resolve calls below work on the cluster.
            objectId = getAgentIdFromHostId(id);
            ManagedEntity clusterResource = resource.getCluster();
            id = clusterResource.getId();
        } else {
            objectId = getDuIdFromClusterId(id);
        }

        // The alarms are read recursively under the object, so a deployment unit's alarms include
        // those of its agents.
        SystemAlarmsDto systemAlarms = alarmFacade.getAlarmsOnObjectRecursively(objectId);
        List<SystemAlarmDto> alarms = systemAlarms.getAlarms();

        logger.debug("Resolving alarms {}", alarms);
        // Lets check if any alarm points to host not being in maintenance mode
        String oldMaintenanceModeMessage = LocaleUtils.getLocalizedMessage("OldVibRequiresHostInMaintenanceModeImpl");
        // Both the current and the older localized text of the maintenance-mode alarm are matched,
        // so alarms raised under either message are handled here.
        String maintenanceModeMessage = LocaleUtils.getLocalizedMessage("VibRequiresHostInMaintenanceModeImpl");
        Set<String> maintenanceHostIds = new HashSet<String>();
        // An explicit iterator is used so that matching alarms can be removed from the list while
        // it is being walked.
        Iterator<SystemAlarmDto> ita = alarms.iterator();
        while (ita.hasNext()) {
            SystemAlarmDto alarm = ita.next();
            // Any alarm whose message is not one of the two maintenance-mode texts is left in the
            // list for the generic resolver.
            if (!maintenanceModeMessage.equals(alarm.getMessage()) && !oldMaintenanceModeMessage.equals(alarm.getMessage())) {
                continue;
            }
            // The alarm target is expected to be a host id; it is kept only when the maintenance
            // manager reports the fabric as installed there.
            String vibTarget = alarm.getTarget().getObjectId();
            // Lets make sure its the fabric.
            if (fabricMaintenanceManager.isFabricInstalled(vibTarget)) {
                maintenanceHostIds.add(vibTarget);
                // The alarm is taken out of the list so it is not handled a second time by the
                // generic resolution below.
                ita.remove();
            }
        }
        if (!maintenanceHostIds.isEmpty()) {
            logger.info("Resolving maintenance mode alarm for hosts: {}", StringUtils.collectionToCommaDelimitedString(maintenanceHostIds));
            // The maintenance manager receives the cluster id, which for a host request was
            // substituted above, plus the set of affected host ids.
            String jobId = fabricMaintenanceManager.resolveIssues(id, maintenanceHostIds);
            // An empty or null job id means the maintenance manager started nothing, so control
            // falls through to the generic alarm resolver.
            if (!org.apache.commons.lang.StringUtils.isEmpty(jobId)) {
                logger.info("Job {} started to resolve fabric-reload issues on {}.", jobId, id);
                return jobId;
            }
        }
        // Generic resolution runs on the SystemAlarmsDto fetched above.
        String jobId = alarmFacade.resolveSystemAlarmsAsynchronously(systemAlarms);
        logger.info("Job {} started to resolve issues on {}.", jobId, id);
        return jobId;
    }

    /**
     * Builds one ResourceStatus holding a host-prep FeatureStatus for each cluster or host id.
     * Alarm text, reboot flag and installed version are filled only when a fabric deployment unit,
     * and for a host its agent, exists.
     */
    @Override
    public List<ResourceStatus> getAlarmInfo(List<String> clusterOrHostIds) {
        // A host outside any cluster is skipped by the continue below, so the result can have
        // fewer entries than the input.
        List<ResourceStatus> list = new ArrayList<ResourceStatus>();

        // avoid fetching the same alarms.
        Map<String, SystemAlarmsDto> perCluserAlarms = new HashMap<String, SystemAlarmsDto>();

        // For each id the per-deployment-unit cache is checked first. For example, two hosts of
        // cluster c1 and c1 itself trigger a single alarm fetch for c1's unit.
        for (String clusterOrHostId : clusterOrHostIds) {
            ResourceStatus resourceStatus = new ResourceStatus();
            FeatureStatus featureStatus = new FeatureStatus();
            resourceStatus.setResourceId(clusterOrHostId);
            featureStatus.setFeatureId("com.vmware.vshield.vsm.nwfabric.hostPrep");
            featureStatus.setResourceId(clusterOrHostId);

            ManagedEntity resource = inventoryService.find(clusterOrHostId);
            // The inventory type name picks the branch; any type other than host or cluster makes
            // the whole call throw.
            String objectType = resource.getIdentifier().getObjectType().getName();
            if ("HostSystem".equals(objectType)) {

                ClusterComputeResource computeResource = resource.getCluster();
                if (computeResource == null) {
                    continue;
                }
                // A host's status is looked up through its cluster's deployment unit, because
                // agents are listed per unit.
                String clusterId = computeResource.getIdentifier().getId();
                DeploymentUnit du = getDeploymentUnit(clusterId);
                if (du != null) {
                    // The host id keys the agent map, so a host without an agent in this unit
                    // keeps a status with only feature id and resource id.
                    Map<String, VSMAgent> hostIdToAgentMap = getAgentById(du);
                    // get agent
                    VSMAgent agent = hostIdToAgentMap.get(clusterOrHostId);
                    if (agent != null) {

                        /*
                         * Append message for a given cluster and its hosts should
                         * contain message about its hosts only
                         */
                        String id = du.getIdentifier().getId();
                        SystemAlarmsDto systemAlarms = perCluserAlarms.get(id);
                        if (systemAlarms == null) {
                            systemAlarms = alarmFacade.getAlarmsOnObjectRecursively(id);
                            perCluserAlarms.put(id, systemAlarms);
                        }

                        // The host overload of getAlarmsDescription keeps only alarms that target
                        // this agent's host, so the shared cluster alarms are filtered per host.
                        featureStatus.setMessage(getAlarmsDescription(agent, systemAlarms));
                        // The reboot flag is derived from the message text just built, so it is
                        // true only when some alarm text mentions a reboot.
                        featureStatus.setHostRebootRequired(parseFeatureStatusMessage(featureStatus.getMessage()));
                        featureStatus.setFeatureVersion(du.getInstalledServiceVersion());
                        // Only the host branch sets the installed flag, taken from the agent's
                        // fabric state; the cluster branch leaves it unset.
                        featureStatus.setInstalled(translateToInstallState(agent.getFabricState()));
                    }
                }
            } else if ("ClusterComputeResource".equals(objectType)) {
                DeploymentUnit du = getDeploymentUnit(clusterOrHostId);
                if (du != null) {

                    String id = du.getIdentifier().getId();
                    SystemAlarmsDto systemAlarms = perCluserAlarms.get(id);
                    if (systemAlarms == null) {
                        systemAlarms = alarmFacade.getAlarmsOnObjectRecursively(id);
                        perCluserAlarms.put(id, systemAlarms);
                    }

                    // The deployment-unit overload lists every alarm of the unit and rewrites the
                    // incompatible-host text for hosts whose version starts with 5.
                    featureStatus.setMessage(getAlarmsDescription(du, systemAlarms));
                    featureStatus.setHostRebootRequired(parseFeatureStatusMessage(featureStatus.getMessage()));
                    featureStatus.setFeatureVersion(du.getInstalledServiceVersion());
                }
            } else {
                // The exception ends the whole call, so statuses already built for earlier ids are
                // not returned.
                throw new NetworkFabricException(ErrorCode.NWFABRIC_FABRIC_STATUS_ILLEGAL_TYPE, clusterOrHostId);
            }
            // The status is added even when no deployment unit was found, so a cluster without the
            // fabric still appears with an empty host-prep status.
            resourceStatus.getFeatureStatus().add(featureStatus);
            list.add(resourceStatus);
        }

        return list;
    }

    /**
     * Single-id form of the bulk getStatus. It returns null when the id was skipped, for example a
     * host that belongs to no cluster.
     */
    @Override
    public FeatureStatus getStatus(String clusterOrHostId, Map<String, Object> attributes) {
        Map<String, FeatureStatus> map = getStatus(Arrays.asList(clusterOrHostId), attributes);
        return map.get(clusterOrHostId);
    }

    /**
     * Returns host-prep FeatureStatus objects keyed by the requested ids. Hosts are grouped by
     * cluster so each cluster's deployment unit, agents and alarms are read once.
     */
    @Override
    public Map<String, FeatureStatus> getStatus(Collection<String> clusterOrHostIds, Map<String, Object> attributes) {
        // If skip.alarms is true then skip fetching alarm
        Boolean skipAlarms = (Boolean) attributes.get("com.vmware.vshield.vsm.nwfabric.hostPrep.skip.alarms");
        // A missing attribute counts as false; only an explicit true skips the alarm fetch.
        skipAlarms = skipAlarms != null && skipAlarms;
        // classify the hosts by cluster and map the required clusters
        Set<String> requiredClusters = new HashSet<String>();
        // Maps a cluster id to the requested hosts in it. Clusters requested directly are
        // collected separately in requiredClusters.
        Map<String, List<String>> clusterToHosts = new HashMap<String, List<String>>();
        for (String clusterOrHostId : clusterOrHostIds) {
            ManagedEntity resource = inventoryService.find(clusterOrHostId);
            if (resource == null) {
                logger.error("Resource {} not found in inventory", clusterOrHostId);
                throw new ObjectNotFoundException("Resource", clusterOrHostId);
            }
            String objectType = resource.getIdentifier().getObjectType().getName();
            // Hosts are bucketed under their cluster and resolved later with that cluster's
            // agents.
            if ("HostSystem".equals(objectType)) {
                ClusterComputeResource computeResource = resource.getCluster();
                // A host outside any cluster has no deployment unit to consult, so it gets no
                // entry in the result.
                if (computeResource == null) {
                    logger.info("Skipping host {} as it does not belong to a cluster.", clusterOrHostId);
                    continue;
                }
                String clusterId = computeResource.getIdentifier().getId();
                List<String> hosts = clusterToHosts.get(clusterId);
                if (hosts == null) {
                    hosts = new ArrayList<String>();
                    clusterToHosts.put(clusterId, hosts);
                }
                hosts.add(clusterOrHostId);
            } else if ("ClusterComputeResource".equals(objectType)) {
                requiredClusters.add(clusterOrHostId);
            } else {
                // Unknown resource types abort the whole query with this exception.
                throw new NetworkFabricException(ErrorCode.NWFABRIC_FABRIC_STATUS_ILLEGAL_TYPE, clusterOrHostId);
            }
        }
        // Hashtable rejects null keys and values; every key here is a requested id and every value
        // a built status.
        Map<String, FeatureStatus> statuses = new Hashtable<String, FeatureStatus>();
        for (Map.Entry<String, List<String>> clusterToHostsEntry : clusterToHosts.entrySet()) {
            // remove returns true when the same cluster was also requested directly, so its status
            // is built together with its hosts and it drops out of the second loop. For example,
            // ids h1 (in c1), c1 and c2 first yield c1 and h1, then only c2 remains.
            Map<String, FeatureStatus> partialStatuses = getStatus(clusterToHostsEntry, requiredClusters.remove(clusterToHostsEntry.getKey()), skipAlarms);
            statuses.putAll(partialStatuses);
        }
        // What is left here are clusters requested without any of their hosts, each handled with
        // its own unit lookup and alarm fetch.
        for (String clusterId : requiredClusters) {
            DeploymentUnit du = getDeploymentUnit(clusterId);
            SystemAlarmsDto systemAlarms = null;
            // With no deployment unit there is nothing to read alarms from, so systemAlarms stays
            // null and the status shows not installed.
            if (!skipAlarms && du != null) {
                systemAlarms = alarmFacade.getAlarmsOnObjectRecursively(du.getIdentifier().getId());
            }
            statuses.put(clusterId, getStatus(du, systemAlarms, clusterId));
        }
        return statuses;
    }

    /**
     * Reports each resource as prepared when the feature manager holds a GREEN host-prep status
     * for it.
     */
    @Override
    @Transactional
    public List<ResourcePrepStatus> getResourcePrepStatus(List<String> resourceIds) {

        // The feature manager builds the ResourceStatus list, so the ids and order returned are
        // whatever it reports for resourceIds.
        List<ResourceStatus> list = featureManager.getStatus(resourceIds);

        List<ResourcePrepStatus> listPrep = new ArrayList<ResourcePrepStatus>();
        for (ResourceStatus resourceStatus : list) {
            ResourcePrepStatus status = new ResourcePrepStatus();
            status.setResourceId(resourceStatus.getResourceId());
            // A resource counts as prepared only if one of its feature statuses is the host-prep
            // feature and GREEN; any other colour or feature gives false.
            status.setResourcePrepared(isHostPrepReady(resourceStatus.getFeatureStatus()));
            listPrep.add(status);
        }
        return listPrep;

    }

    /**
     * Records a resource's prepared state with the feature manager and dispatches the matching
     * host event. Marking a resource prepared again when it is already ready dispatches nothing.
     */
    @Override
    public void setResourcePrepStatus(ResourcePrepStatus status) {
        HostEvent ev = null;
        // A null status is logged and ignored instead of thrown.
        if (status == null) {
            logger.error("ResourcePrepStatus should be non-null.");
            return;
        }
        logger.info("processing ResourcePrepStatus {}.", status);
        // Prepared resources get a GREEN host-prep status with the cached service's version.
        // Unprepared ones have their host-prep status removed.
        if (status.isResourcePrepared()) {
            FeatureStatus featureStatus = new FeatureStatus();
            featureStatus.setFeatureId("com.vmware.vshield.vsm.nwfabric.hostPrep");
            // This reads the cached service without a null check, so it expects the service to be
            // initialized.
            featureStatus.setFeatureVersion(service.getVersion());
            featureStatus.setStatus(Status.GREEN);
            featureStatus.setResourceId(status.getResourceId());

            // When the feature manager already reports this status as ready the method returns
            // early, so repeated prepared calls send no duplicate HostPreparedEvent.
            if (!featureManager.isFeatureReady(status.getResourceId(), featureStatus)) {
                logger.info("Resource {} is Not prepared. Dispatching Host Prep Event!", status.getResourceId());
                featureManager.addOrUpdateStatus(status.getResourceId(), featureStatus);
                ev = getHostPreparedEvent(status.getResourceId());
            } else {
                logger.debug("Resource {} is already prepared. Not dispatching Host Prep Event!", status.getResourceId());
                return;
            }

        } else {
            // The unprepared path runs every time it is called, even if no status was stored, so
            // each call dispatches a HostUnpreparedEvent.
            featureManager.removeStatus(status.getResourceId(), "com.vmware.vshield.vsm.nwfabric.hostPrep");
            // The host's lock entry is dropped, so a later getHostLock for this host returns a new
            // object.
            purgeHostLock(status.getResourceId());
            ev = getHostUnpreparedEvent(status.getResourceId());
        }
        // ev is always set when this line is reached, because the already-prepared path returns
        // before it.
        evHandlerMgr.dispatchEvent(ev);
    }

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private DeploymentPluginRegistry pluginRegistry;

    @Autowired
    private ImplementationService implementationService;

    @Autowired
    private InventorySyncEventPublisher inventorySyncEventPublisher;

    @Autowired
    InternalServiceManagerInitializer internalServiceManager;

    @Autowired
    private TaskService taskService;
    @Autowired
    private DeploymentConfigFacade deploymentConfigFacade;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private AgentService agentService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private FeatureManager featureManager;

    @Autowired
    private EventHandlerManager evHandlerMgr;

    @Autowired
    private NetworkFabricMetaInfo metaInfo;

    /**
     * Consulted for maintenance-mode alarms in resolveIssues, and used to adjust host and cluster
     * statuses before they are returned.
     */
    @Autowired
    private FabricMaintenanceManager fabricMaintenanceManager;

    /**
     * The fabric service, or null until initIfNecessary finds or creates it. It is volatile, so
     * readers that skip the lock still see the latest reference, and it is assigned only under
     * serviceModLock.
     */
    private volatile com.vmware.vshield.vsm.si.model.Service service;
    /**
     * Version value given to a service built from the legacy VIB directory; isLegacyService and
     * isLegacyAgent compare against it.
     */
    private static String NW_FABRIC_SERVICE_VERSION_LEGACY = "legacy";

    /**
     * Guards creating, updating and replacing the cached service. It is a ReentrantLock, so
     * methods that hold it can call isLegacyService and isServiceAvailable, which take it again.
     */
    private final Lock serviceModLock = new ReentrantLock();

    /**
     * Describes the host-prep feature registered in start(); its version comes from the properties
     * file each time this is built.
     */
    private FeatureInfo getFeatureInfo() {
        FeatureInfo featureInfo = new FeatureInfo();
        featureInfo.setFeatureId("com.vmware.vshield.vsm.nwfabric.hostPrep");
        featureInfo.setName("Host Prep");
        // Might need to change this also at the time of vib or service
        // upgrade
        featureInfo.setVersion(getVibVersionFromProperty());
        // Lists the other feature ids that the host-prep feature includes, as registered with the
        // feature manager.
        featureInfo.setIncludedFeatures(Arrays.asList("com.vmware.vshield.vsm.messagingInfra", "com.vmware.vshield.firewall", "com.vmware.vshield.vsm.vdr_mon"));
        return featureInfo;
    }

    /**
     * Calls setResourcePrepStatus with prepared set to false for every host of each cluster, which
     * removes the status, purges the host lock and dispatches an unprepared event per host.
     */
    @Transactional
    private void markAllHostsUnprepared(Set<String> clusterIds, boolean force) {
        // host cluster map can be more optimized to reduce number of db calls.
        for (String clusterId : clusterIds) {
            // The try is per cluster, so a failure on one cluster is logged and the remaining
            // clusters are still processed.
            try {
                // With force, a cluster missing from inventory yields an empty host set instead of
                // failing.
                for (String hostId : getHostIds(clusterId, force)) {
                    ResourcePrepStatus status = new ResourcePrepStatus();
                    status.setResourceId(hostId);
                    status.setResourcePrepared(false);
                    // marks the hosts as unprepared
                    setResourcePrepStatus(status);
                }
            } catch (Exception ex) {
                logger.error(ex, "Unable to mark hosts of cluster {} as unprepared.", clusterId);
            }
        }
    }

    /**
     * Builds statuses for one cluster's requested hosts and, when includeCluster is true, for the
     * cluster itself, reusing one deployment unit lookup and one alarm fetch.
     */
    @SuppressWarnings("deprecation")
    private Map<String, FeatureStatus> getStatus(Map.Entry<String, List<String>> hostsByCluster, boolean includeCluster, boolean skipAlarms) {
        // best effort to do the status
        Map<String, FeatureStatus> statuses = new Hashtable<String, FeatureStatus>();
        // The map entry key is the cluster id and its value the requested host ids.
        DeploymentUnit du = getDeploymentUnit(hostsByCluster.getKey());
        SystemAlarmsDto systemAlarms = null;
        // Alarms are fetched once here and shared by the cluster status and every host status
        // below.
        if (!skipAlarms && du != null) {
            systemAlarms = alarmFacade.getAlarmsOnObjectRecursively(du.getIdentifier().getId());
        }
        if (includeCluster) {
            statuses.put(hostsByCluster.getKey(), getStatus(du, systemAlarms, hostsByCluster.getKey()));
        }
        // A null deployment unit gives an empty agent map, so every host below is reported as not
        // installed.
        Map<String, VSMAgent> hostIdToAgentMap = getAgentById(du);
        for (String hostId : hostsByCluster.getValue()) {
            FeatureStatus status = new FeatureStatus();
            status.setFeatureId("com.vmware.vshield.vsm.nwfabric.hostPrep");
            status.setResourceId(hostId);
            VSMAgent agent = hostIdToAgentMap.get(hostId);
            // Without a deployment unit or an agent for the host, the status is only marked not
            // installed; version, colour and message are left unset.
            if (du == null || agent == null) {
                status.setInstalled(false);
            } else {
                status.setFeatureVersion(du.getInstalledServiceVersion());

                status.setInstalled(translateToInstallState(agent.getFabricState()));
                // false is passed as isScheduled because hosts have no scheduled state here, so
                // colour depends on alarms being resolved, agent health and fabric state.
                status.setStatus(translateToStatus(agent.getFabricState(), agent.getHealthState(), false, systemAlarms));

                // A message and reboot flag are built only for RED hosts; all other colours get an
                // explicit false reboot flag.
                if (Status.RED.equals(status.getStatus())) {
                    status.setMessage(getAlarmsDescription(agent, systemAlarms));
                    status.setHostRebootRequired(parseFeatureStatusMessage(status.getMessage()));
                } else {
                    status.setHostRebootRequired(false);
                }
                // The maintenance manager may return a different FeatureStatus object, so the
                // reassigned value is the one stored.
                status = fabricMaintenanceManager.translateStatus(hostId, status);
            }
            statuses.put(hostId, status);
        }
        return statuses;
    }

    /**
     * Case-insensitive search for the word reboot in the alarm text. For example, "Host Reboot
     * pending" gives true and an empty message gives false.
     */
    private boolean parseFeatureStatusMessage(String statusMessage) {
        if (statusMessage.toLowerCase().contains("reboot")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Joins every alarm of the deployment unit as "target: message" lines separated by newlines.
     * Returns an empty string when there are no alarms.
     */
    String getAlarmsDescription(DeploymentUnit du, SystemAlarmsDto systemAlarmsDto) {
        if (systemAlarmsDto == null || systemAlarmsDto.getAlarms() == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean nextItem = false;
        // The host map is built from the unit's agents, so only alarms targeting those hosts can
        // get the version-specific rewrite.
        Map<String, HostSystem> hostIdToHsMap = getHostById(du);
        for (SystemAlarmDto alarm : systemAlarmsDto.getAlarms()) {
            if (nextItem) {
                builder.append("\n");
            }
            BasicDomainObjectInfo targetinfo = alarm.getTarget();
            // An alarm with no target still produces a line, with an empty name before the colon.
            String targetName = targetinfo == null ? "" : targetinfo.getName();
            builder.append(targetName).append(": ");
            String message = alarm.getMessage();
            // Alarms targeting objects outside this unit's hosts keep their message unchanged.
            if (targetinfo != null && hostIdToHsMap.containsKey(targetinfo.getObjectId())) {
                HostSystem hs = hostIdToHsMap.get(targetinfo.getObjectId());
                // The rewrite applies only when the host version is non-empty and starts with the
                // character 5; every other version keeps the original text.
                if (org.apache.commons.lang.StringUtils.isEmpty(hs.getHostVersion()) || '5' != hs.getHostVersion().charAt(0)) {
                    builder.append(message);
                } else {
                    String updatedMessage = updateIncompatibleHostAlarmMessage(message, hs.getHostVersion());
                    builder.append(updatedMessage);
                }
            } else {
                builder.append(message);
            }

            nextItem = true;
        }
        return builder.toString();
    }

    /**
     * Like the deployment-unit form, but keeps only alarms whose target object id equals the
     * agent's host id, so a host's text never mentions other hosts.
     */
    String getAlarmsDescription(VSMAgent agent, SystemAlarmsDto systemAlarmsDto) {
        if (systemAlarmsDto == null || systemAlarmsDto.getAlarms() == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean nextItem = false;
        for (SystemAlarmDto alarm : systemAlarmsDto.getAlarms()) {
            // Append message for a given cluster and its hosts should contain
            // message about its hosts only
            if (!org.apache.commons.lang.StringUtils.equals(agent.getHostid(), alarm.getTarget().getObjectId())) {
                // The comparison is null-safe, so an agent with no host id only matches alarm
                // targets with a null object id.
                continue;
            }
            if (nextItem) {
                builder.append("\n");
            }
            BasicDomainObjectInfo targetinfo = alarm.getTarget();
            String targetName = targetinfo == null ? "" : targetinfo.getName();
            builder.append(targetName).append(": ");

            // The host is looked up again for every matching alarm; its version decides whether
            // the incompatible-host text is rewritten.
            HostSystem hs = inventoryService.find(agent.getHostid(), HostSystem.class);
            if (org.apache.commons.lang.StringUtils.isEmpty(hs.getHostVersion()) || '5' != hs.getHostVersion().charAt(0)) {
                builder.append(alarm.getMessage());
            } else {
                builder.append(updateIncompatibleHostAlarmMessage(alarm.getMessage(), hs.getHostVersion()));
            }
            nextItem = true;

        }
        return builder.toString();
    }

    /**
     * Extends the incompatible-host alarm sentence with the host version and an upgrade hint.
     * Other messages come back unchanged.
     */
    private String updateIncompatibleHostAlarmMessage(String alarmMessage, String hostVersion) {
        // The replacement text starts with the search text, so the original sentence is kept and
        // the version detail follows it.
        String searchStr = "Agent is not deployed due to incompatible host";
        String updatedMessage = "Agent is not deployed due to incompatible host. The host with ESX version " + hostVersion
                + " is not compatible with current NSX manager version. Please upgrade the ESX version.";
        // replaceAll treats the search string as a regular expression and the replacement as a
        // replacement pattern; the fixed search text contains no regex metacharacters.
        return alarmMessage.replaceAll(searchStr, updatedMessage);
    }

    /**
     * Maps host id to HostSystem for the unit's agents; hosts that the inventory cannot find are
     * left out.
     */
    private Map<String, HostSystem> getHostById(DeploymentUnit du) {
        Map<String, VSMAgent> hostIdToAgentMap = getAgentById(du);
        Map<String, HostSystem> hostMap = new HashMap<String, HostSystem>();
        for (VSMAgent agent : hostIdToAgentMap.values()) {
            String hostid = agent.getHostid();
            HostSystem hs = inventoryService.find(hostid, HostSystem.class);
            if (hs != null) {
                hostMap.put(hostid, hs);
            }
        }
        return hostMap;
    }

    /**
     * Builds the cluster-level host-prep status from the unit's effective deployment status,
     * effective health and alarms. A null unit gives a status that is only marked not installed.
     */
    private FeatureStatus getStatus(DeploymentUnit du, SystemAlarmsDto systemAlarmsDto, String clusterId) {
        FeatureStatus status = new FeatureStatus();
        status.setFeatureId("com.vmware.vshield.vsm.nwfabric.hostPrep");
        status.setResourceId(clusterId);
        if (du == null) {
            status.setInstalled(false);
        } else {
            // Set Version
            status.setFeatureVersion(du.getInstalledServiceVersion());
            // set Install State
            String duId = du.getIdentifier().getId();
            // The effective deployment status string is read once and used both for the installed
            // flag and for the scheduled check.
            String duOperationalStatus = deploymentUnitService.getEffectiveDeploymentStatus(duId);
            // Unknown status strings count as installed; see isInstalled.
            boolean isInstalled = isInstalled(duOperationalStatus);
            // A scheduled install, uninstall or upgrade makes the cluster YELLOW unless a
            // resolving alarm already decided the colour.
            boolean isScheduled = isScheduled(duOperationalStatus);
            logger.debug("Translated {} status:{} to installed:{}.", duId, duOperationalStatus, isInstalled);
            status.setInstalled(isInstalled);
            // Set status
            FabricObjectHealthStatus healthStatus = deploymentUnitService.getEffectiveDeploymentHealthStatus(duId);
            Status translatedStatus = translateToStatus(du.getFabricStatus(), healthStatus, isScheduled, systemAlarmsDto);
            logger.debug("Translated {} isScheduled:{} {}+{} to status:{}.", duId, isScheduled, du.getFabricStatus(), healthStatus, translatedStatus);
            status.setStatus(translatedStatus);

            // A message is built only for RED clusters; for other colours the reboot flag is left
            // unset.
            if (Status.RED.equals(status.getStatus())) {
                // Fetch an error message
                status.setMessage(getAlarmsDescription(du, systemAlarmsDto));
                status.setHostRebootRequired(parseFeatureStatusMessage(status.getMessage()));
            }
            // The maintenance manager can adjust the combined cluster status, and its returned
            // object replaces the local one.
            status = fabricMaintenanceManager.translateCombinedStatus(clusterId, status);
        }
        return status;
    }

    /**
     * Indexes the unit's agents by host id, returning an unmodifiable empty map for a null unit.
     * Agents without a host id are dropped, and for a repeated host id the last agent wins.
     */
    private Map<String, VSMAgent> getAgentById(DeploymentUnit du) {
        if (du == null) {
            return Collections.emptyMap();
        }
        // Hashtable rejects null keys and values, which is why null host ids are filtered before
        // insertion.
        Map<String, VSMAgent> hostIdToAgentMap = new Hashtable<String, VSMAgent>();
        Collection<VSMAgent> coll = agentService.getAllAgents(du);
        for (VSMAgent agent : coll) {
            if (agent.getHostid() != null) {
                hostIdToAgentMap.put(agent.getHostid(), agent);
            }
        }
        return hostIdToAgentMap;
    }

    /**
     * Returns the cluster's host ids. With force, a cluster not found in inventory gives an empty
     * set.
     */
    @Transactional
    private Set<String> getHostIds(String clusterId, boolean force) {
        Set<String> hostIdList = new HashSet<String>();
        ClusterComputeResource cluster = inventoryService.find(clusterId, ClusterComputeResource.class);
        // Without force the cluster is used directly, so a missing cluster makes this call fail.
        if (!force) {
            hostIdList = cluster.getHostIds();
        } else {
            if (cluster != null) {
                hostIdList = cluster.getHostIds();
            }
        }
        return hostIdList;
    }

    /**
     * Maps a deployment status string to installed or not. Empty gives false; a FabricBaseStatus
     * name is installed only when ENABLED; a FabricOperationStatus name follows
     * translateToInstallState; any other string counts as installed.
     */
    private boolean isInstalled(String duOperationalStatus) {
        if (org.apache.commons.lang.StringUtils.isEmpty(duOperationalStatus)) {
            logger.info("duOperationStatus is empty therefore translating to not installed.");
            return false;
        }
        // FabricBaseStatus is tried first, so a name present in both enums is judged by the
        // base-status rule.
        try {
            // valueOf throws IllegalArgumentException for names outside the enum, which moves on
            // to the next enum.
            FabricBaseStatus fbs = FabricBaseStatus.valueOf(duOperationalStatus);
            if (fbs != null) {
                return translateToInstallState(fbs);
            }
        } catch (IllegalArgumentException e) {
            // intentionally de nothing
        }
        try {
            FabricOperationStatus fos = FabricOperationStatus.valueOf(duOperationalStatus);
            if (fos != null) {
                return translateToInstallState(fos);
            }
        } catch (IllegalArgumentException e) {
            // intentionally de nothing
        }
        // Reached only when the string names no constant of either enum. For example, an
        // unexpected value such as FOO is logged and treated as installed.
        logger.info("Unable to convert {} to FabricBaseStatus or FabricOperationStatus.", duOperationalStatus);
        // unknown status, assume installed
        return true;
    }

    /**
     * True only for the three SCHEDULED_FOR_* operation statuses; a string that names no
     * FabricOperationStatus gives false.
     */
    private boolean isScheduled(String duOperationalStatus) {
        try {
            FabricOperationStatus fos = FabricOperationStatus.valueOf(duOperationalStatus);
            if (fos == null) {
                return false;
            }
            switch (fos) {
            case SCHEDULED_FOR_INSTALL:
            case SCHEDULED_FOR_UNINSTALL:
            case SCHEDULED_FOR_UPGRADE:
                return true;
            default:
                return false;
            }
        } catch (IllegalArgumentException e) {
            return false;

        }
    }

    /**
     * Only ENABLED counts as installed among the base statuses.
     */
    private boolean translateToInstallState(FabricBaseStatus fbs) {
        return FabricBaseStatus.ENABLED.equals(fbs);
    }

    /**
     * Install, upgrade, their scheduled forms and CREATED count as installed. Any other operation
     * status, such as a scheduled uninstall, counts as not installed.
     */
    private boolean translateToInstallState(FabricOperationStatus fos) {
        if (fos == null) {
            return false;
        }
        switch (fos) {
        case SCHEDULED_FOR_INSTALL:
        case CREATED:
        case SCHEDULED_FOR_UPGRADE:
        case UPGRADE:
            return true;
        default:
            return false;
        }
    }

    /**
     * Colour precedence: any alarm being resolved gives YELLOW; then a scheduled operation gives
     * YELLOW; then health FAILED gives RED and IN_PROGRESS gives YELLOW; SUCCEEDED gives GREEN
     * only when the base status is ENABLED, otherwise YELLOW; any other health gives UNKNOWN.
     */
    private Status translateToStatus(FabricBaseStatus fbs, FabricObjectHealthStatus ohs, boolean isScheduled, SystemAlarmsDto systemAlarmsDto) {
        // if the alarm is being resolved then set the status as yellow
        if (systemAlarmsDto != null && systemAlarmsDto.getAlarms() != null) {
            // One alarm in the middle of being resolved is enough to return YELLOW, whatever the
            // health. For example, health FAILED with a resolving alarm reports YELLOW, not RED.
            for (SystemAlarmDto alarm : systemAlarmsDto.getAlarms()) {
                if (alarm.isAlarmBeingResolved()) {
                    logger.debug("Translated to status {} because there was atleast one alarm on the resource. Alarm(s) : {}", Status.YELLOW,
                            alarm.getDisplayName());
                    return Status.YELLOW;
                }

            }
        }
        // Precedence of translating the status is as follows
        // 1. Re-Install has been initiated.
        // 2. Health status
        if (isScheduled) {
            return Status.YELLOW;
        }
        switch (ohs) {
        case FAILED:
            return Status.RED;
        case IN_PROGRESS:
            return Status.YELLOW;
        case SUCCEEDED:
            // Health SUCCEEDED with a non-ENABLED base status gives YELLOW, so a healthy but not
            // yet enabled object is not shown as GREEN.
            if (!FabricBaseStatus.ENABLED.equals(fbs)) {
                return Status.YELLOW;
            } else {
                return Status.GREEN;
            }
        default:
            return Status.UNKNOWN;
        }
    }

    /**
     * Scans the resource's feature statuses and stops at the first host-prep entry that is GREEN.
     */
    private boolean isHostPrepReady(Collection<FeatureStatus> feature) {
        for (FeatureStatus status : feature) {

            if ("com.vmware.vshield.vsm.nwfabric.hostPrep".equals(status.getFeatureId()) && Status.GREEN.equals(status.getStatus())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the event that setResourcePrepStatus dispatches when a resource first becomes
     * prepared.
     */
    private HostPreparedEvent getHostPreparedEvent(String hostId) {
        HostPreparedEvent ev = new HostPreparedEvent();
        ev.setHostId(hostId);
        return ev;
    }

    /**
     * Builds the event that setResourcePrepStatus dispatches for every unprepared update.
     */
    private HostUnpreparedEvent getHostUnpreparedEvent(String hostId) {
        HostUnpreparedEvent ev = new HostUnpreparedEvent();
        ev.setHostId(hostId);
        return ev;
    }

    /**
     * Returns the first deployment unit on the cluster that belongs to the cached fabric service,
     * or null when none does. It reads the cached service, so that service must already be set.
     */
    private DeploymentUnit getDeploymentUnit(String clusterId) {
        Collection<DeploymentUnit> dus = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
        for (DeploymentUnit du : dus) {
            // only the deployment unit of the fabric service
            if (du.getServiceId().equals(service.getIdentifier().getId())) {
                // A cluster can hold units of several services; only the one whose service id
                // matches the fabric service is returned.
                return du;
            }
        }
        return null;
    }

    /**
     * Maps each cluster id to its fabric unit's info, but only when the unit's effective status
     * counts as installed. Clusters with no unit, or whose lookup throws ObjectNotFoundException,
     * are left out.
     */
    private Map<String, DeploymentUnitDto> getDeploymentUnitsForInstalled(Collection<String> clusterIds, boolean throwOnInconsistency) {
        Map<String, DeploymentUnitDto> deploymentUnitByCluster = new HashMap<String, DeploymentUnitDto>();
        for (String clusterId : clusterIds) {
            try {
                // The facade is asked by cluster and service object id; a null result means the
                // service is not deployed there.
                DeploymentUnitDto du = deploymentConfigFacade.getServiceInfo(clusterId, service.getObjectId());
                if (du == null) {
                    continue;
                }
                String status = deploymentUnitService.getEffectiveDeploymentStatus(du.getDeploymentUnitId());
                // isInstalled also counts unknown status strings as installed, so such clusters
                // are kept in the map.
                if (isInstalled(status)) {
                    deploymentUnitByCluster.put(clusterId, du);
                    continue;
                }
                logger.info("DU found for cluster {} but state is {} therefore considering not installed.", clusterId, status);
                // Only for deploy requests is a unit in a non-installed state an error; removal
                // callers pass false and simply skip the cluster.
                if (throwOnInconsistency) {
                    throw new NetworkFabricException(ErrorCode.NWFABRIC_INCONSISTENT_STATE, new Object[] { clusterId, status });
                }
            } catch (ObjectNotFoundException onfe) {
                // A missing object is logged and the cluster skipped, so the remaining clusters
                // are still checked.
                logger.error(onfe, "Exception while looking up DU for cluster {}.", clusterId);
            }
        }
        return deploymentUnitByCluster;
    }

    /**
     * Creates one deployment config per cluster absent from the given map, keeping the input
     * order. It returns null instead of an empty container when every cluster is excluded or the
     * input is empty.
     */
    private ClusterDeploymentConfigsDto getConfigsForUndeployed(Collection<String> clusterIds, Map<String, DeploymentUnitDto> deploymentUnitByCluster) {
        List<ClusterDeploymentConfigDto> configs = new ArrayList<ClusterDeploymentConfigDto>();
        for (String clusterId : clusterIds) {
            if (deploymentUnitByCluster.containsKey(clusterId)) {
                continue;
            }
            logger.info("Creating ClusterDeploymentConfigDto for {}.", clusterId);
            ClusterDeploymentConfigDto config = getClusterDeploymentConfig(clusterId);
            configs.add(config);
        }
        if (configs.isEmpty()) {
            return null;
        }
        ClusterDeploymentConfigsDto deploymentConfigs = new ClusterDeploymentConfigsDto();
        deploymentConfigs.setConfigs(configs);
        return deploymentConfigs;
    }

    /**
     * Each cluster config names exactly one service, the cached fabric service, by its identifier
     * id.
     */
    private ClusterDeploymentConfigDto getClusterDeploymentConfig(String clusterId) {
        ClusterDeploymentConfigDto config = new ClusterDeploymentConfigDto();
        config.setClusterId(clusterId);
        List<ServiceDeploymentConfigDto> serviceConfigs = new ArrayList<ServiceDeploymentConfigDto>();
        ServiceDeploymentConfigDto serviceConfig = new ServiceDeploymentConfigDto();
        serviceConfig.setServiceId(service.getIdentifier().getId());
        serviceConfigs.add(serviceConfig);
        config.setServices(serviceConfigs);
        return config;
    }

    /**
     * Always false, so the bean never reports itself as running; start() does not change this.
     */
    public boolean isRunning() {
        return false;
    }

    /**
     * Order matters: the feature is registered first, then the service is initialized, and only
     * then can isLegacyService tell whether the first-sync observer is needed.
     */
    @Override
    public void start() {
        featureManager.registerFeature(getFeatureInfo(), new FabricDeployerFeaturePlugin(this));
        // If initialization fails here, deployServices retries it later, but the observer decision
        // below already treats the service as non-legacy.
        initIfNecessary();
        if (!isLegacyService()) {
            logger.debug("Not adding InventsoryFirstSyncObserver.");
            return;
        }
        logger.info("Adding InventsoryFirstSyncObserver to handle a legacy service.");
        // The observer schedules the split-agency job only once the first inventory sync after
        // manager start is published.
        inventorySyncEventPublisher.addObserver(new InventoryFirstSyncObserver());
    }

    @Override
    public void stop() {

    }

    /**
     * Phase 0 places this bean in the default lifecycle phase relative to other SmartLifecycle
     * beans.
     */
    @Override
    public int getPhase() {
        return 0;
    }

    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable callback) {

    }

    /**
     * Returns one shared object per host id, so every caller gets the same instance until
     * purgeHostLock removes it.
     */
    @Override
    public Object getHostLock(String hostId) {
        logger.debug("Get hostLock for host {}", hostId);
        // new String always makes a distinct object, so the stored lock is never the caller's own
        // string instance.
        String lockInstance = new String(hostId);
        // putIfAbsent returns the existing value when another caller won the race, so both callers
        // end up with the same object.
        String tmpCopy = hostLockByHostId.putIfAbsent(hostId, lockInstance);
        // A null return means this call inserted lockInstance, which is then read back from the
        // map.
        if (tmpCopy == null) {
            tmpCopy = hostLockByHostId.get(hostId);
        }
        logger.debug("Returning hostLock {} for host {}", tmpCopy, hostId);
        return tmpCopy;
    }

    /**
     * Dropping the entry means later calls get a new lock object; setResourcePrepStatus calls this
     * when a host becomes unprepared.
     */
    @Override
    public void purgeHostLock(String hostId) {
        hostLockByHostId.remove(hostId);
        logger.debug("Purged hostLock for host {}", hostId);
    }

    /**
     * VIB URLs are built from the NATted system IP address, so after a registration callback the
     * specs are rebuilt and the initializer decides whether the stored ones need rewriting.
     */
    @Override
    public void processVCRegistration() {
        // We need to update service definition if ip is changed
        logger.info("VC registration callback received, checking for nat ip change");
        // Nothing is rebuilt while no service is cached.
        String serviceId = getServiceId();
        if (serviceId != null) {
            Properties props = loadProperties();
            File legacyVibDirectory = getLegacyVibDirectory(props);
            // Legacy services get specs from the legacy VIB directory; others get them from the
            // numbered VIB properties.
            Set<VersionedDeploymentSpec> versionedSpec = isLegacyService() ? getLegacyVersionedSpec(legacyVibDirectory, props) : getCurrentVersionedSpec(props);
            // The initializer returns true only when it changed the service because the IP differs
            // from the stored URLs.
            if (internalServiceManager.updateServiceIfVsmIpIsChanged(service.getObjectId(), versionedSpec)) {
                // Update service if there is a change in IP
                logger.info("Updated service url's to accomodate IP change");
            } else {
                // Not done anything if there is no change in IP
                logger.info("No IP change was detected, no need to modify service definitions");
            }
        } else {
            logger.info("{} service not yet created", "VMware Network Fabric");
        }
    }

    /**
     * Rebuilds the service's VIB specs from the current files and stores them, throwing
     * NWFABRIC_NO_SERVICE when no service is cached.
     */
    @Override
    public void reloadFabricServiceDeploymentSpecs() {
        if (service == null) {
            logger.error("{} service not found, cannot reload the deployment specs.", "VMware Network Fabric");
            throw new NetworkFabricException(ErrorCode.NWFABRIC_NO_SERVICE);
        }

        // The properties file is re-read, so edits made to it since startup are picked up here.
        Properties props = loadProperties();
        File legacyVibDirectory = getLegacyVibDirectory(props);
        Set<VersionedDeploymentSpec> versionedSpec = isLegacyService() ? getLegacyVersionedSpec(legacyVibDirectory, props) : getCurrentVersionedSpec(props);
        // updateServiceDeploymentSpecs re-reads the service by object id and also records the
        // properties-file VIB version in the key-value store.
        updateServiceDeploymentSpecs(service.getObjectId(), versionedSpec);

    }

    /**
     * Stores the VIB version under a fixed namespace and key; isServiceUpgradeRequired later
     * compares it with the properties file.
     */
    private void addOrUpdateLatestVibVersion(String latestVibVersion) {
        DatabaseKeyValueStore.putProperty("com.vmware.vshield.vsm.nwfabric", "currentVibVersion", latestVibVersion);
        logger.info("Updated the VIB version in KeyValStore [{} : {}]", "currentVibVersion", latestVibVersion);
    }

    /**
     * Returns the VIB version last recorded after a create or spec update; it can be null or empty
     * when none was stored.
     */
    private String getLatestVibVersion() {
        String latestVibVersion = DatabaseKeyValueStore.getProperty("com.vmware.vshield.vsm.nwfabric",
                "currentVibVersion");
        logger.info("Found following VIB version in KeyValStore [{} : {}]", "currentVibVersion", latestVibVersion);
        return latestVibVersion;

    }

    /**
     * Reads VDN_VIB_VERSION from a fresh load of the properties file on each call; it is null when
     * the key is absent.
     */
    private String getVibVersionFromProperty() {
        Properties nwFabricProperties = loadProperties();
        String latestVibVersion = nwFabricProperties.getProperty("VDN_VIB_VERSION");
        logger.info("Found following VIB version in Properties [{} : {}]", "VDN_VIB_VERSION", latestVibVersion);
        return latestVibVersion;
    }

    /**
     * True when no version is stored or the stored one differs from the properties file. For
     * example, property version A and stored B give true; A and A give false.
     */
    private boolean isServiceUpgradeRequired() {
        String vibVersionInProperties = getVibVersionFromProperty();
        String vibVerionInKeyVal = getLatestVibVersion();
        // An empty store, such as before any version was recorded, is treated as needing an
        // upgrade.
        if (Utils.isNullOrEmpty(vibVerionInKeyVal)) {
            logger.info("VIB version record doesn't exists in KeyValStore. Assuming NwFabric Service Upgrade is required.");
            return true;
        }

        if (!vibVersionInProperties.equals(vibVerionInKeyVal)) {
            logger.info("Found NwFabric Service upgrade required, since VIB version from Property = {} and VIB version from KeyValStore = {}",
                    vibVersionInProperties, vibVerionInKeyVal);
            return true;
        }
        logger.info("Found NwFabric Service upgrade NOT required, since VIB version from Property = {} and VIB version from KeyValStore = {}",
                vibVersionInProperties, vibVerionInKeyVal);

        return false;
    }

    /**
     * Finds or creates the fabric service once and caches it, then registers its deployment plugin
     * and dependency. Every exception is logged rather than thrown, so callers check
     * isServiceAvailable afterwards.
     */
    @SetSecurityContext(role = "system_write")
    @Transactional
    private void initIfNecessary() {
        // The whole find-or-create sequence runs under the lock, so concurrent callers cannot
        // create two services, and later callers see the cached one.
        serviceModLock.lock();
        try {
            // Once a service is cached, later calls return at once and do no plugin registration.
            if (service != null) {
                return;
            }
            logger.info("Initializing nw fabric siSerivce.");
            try {
                // findByName signals a missing service by throwing ObjectNotFoundException, which
                // only leads to creating one below.
                this.service = siService.findByName("VMware Network Fabric");
            } catch (ObjectNotFoundException e) {
                logger.info("{} service not found, creating one", "VMware Network Fabric");
            }
            try {
                if (service == null) {
                    createService();
                } else {
                    // The service already exists; refresh its deployment specs if needed.
                    boolean isServiceUpgraded = false;
                    // The upgrade check compares the properties file with the key-value store
                    // before any version is changed.
                    boolean isServiceUpgradeRequired = isServiceUpgradeRequired();

                    Properties props = loadProperties();
                    File legacyVibDirectory = getLegacyVibDirectory(props);
                    // isLegacyService is evaluated before the version is overwritten below, so the
                    // kind of spec follows the version the stored service had.
                    Set<VersionedDeploymentSpec> versionedSpec = isLegacyService() ? getLegacyVersionedSpec(legacyVibDirectory, props) : getCurrentVersionedSpec(props);

                    // When the versions differ, the new version is stored first and then the specs
                    // are replaced, which also records the new version in the key-value store.
                    if (isServiceUpgradeRequired) {
                        // update the service only if the VIB version differs from the stored one
                        String latestVibVersion = getVibVersionFromProperty();
                        service.setVersion(latestVibVersion);
                        siService.updateServiceWithoutLicenseCheck(service);

                        updateServiceDeploymentSpecs(service.getObjectId(), versionedSpec);
                        isServiceUpgraded = true;
                    }

                    // An IP check runs only when no upgrade was done, since the upgrade path has
                    // already written specs built from the current IP.
                    if (!isServiceUpgraded) {
                        // Update service if there is a change in IP
                        isServiceUpgraded = internalServiceManager.updateServiceIfVsmIpIsChanged(service.getObjectId(), versionedSpec);
                    }
                }
                logger.info("{} is the nw-fabric service at version {}.", service.getIdentifier().getId(), service.getVersion());
                // Plugin registration and the dependency registration follow both the create and
                // the existing-service paths, so they happen only on the call that caches the
                // service.
                pluginRegistry.register(service.getIdentifier().getId(), new FabricDeployerPlugin());
                // Add the netx implentations as dependent on the NwFabric Service
                siService.registerNetxImplTypesDependency(service.getObjectId());
                logger.info("Registered Netx Impl types as dependent on the NwFabric Service {} ", service.getIdentifier().getId());
            } catch (Exception ex) {
                // A failure leaves whatever service value was reached; if creation failed it is
                // null and later calls retry initialization.
                logger.error(ex, "Unable to init siService for nw fabric.");
            }
        } finally {
            serviceModLock.unlock();
        }
    }

    /**
     * Replaces all versioned specs of the stored service identified by serviceId and records the
     * properties-file VIB version. The cached service field is not reassigned here.
     */
    @SetSecurityContext(role = "system_write")
    @Transactional
    private void updateServiceDeploymentSpecs(String serviceId, Set<VersionedDeploymentSpec> versionedSpec) {

        serviceModLock.lock();
        try {
            // getNoThrow returns null for a missing service, which is only logged in the else
            // branch.
            com.vmware.vshield.vsm.si.model.Service service = siService.getNoThrow(serviceId);
            if (service != null) {
                logger.info("Updating vxlan service deployment specs to point to new vibs, after VSM upgrade");
                ServiceDeploymentSpec serviceDeploymentSpec = service.getDeploymentSpec();
                // The old specs are cleared before adding the new set, so the stored service ends
                // up with exactly versionedSpec.
                serviceDeploymentSpec.getVersionedSpecs().clear();
                serviceDeploymentSpec.getVersionedSpecs().addAll(versionedSpec);

                service.setDeploymentSpec(serviceDeploymentSpec);
                siService.updateServiceWithoutLicenseCheck(service.getObjectId(), service);
                // The version is recorded after the update succeeds, so a failed update leaves the
                // stored version unchanged and the next initialization retries.
                addOrUpdateLatestVibVersion(getVibVersionFromProperty());
                logger.info("Successfully updated vxlan service deployment specs to point to new vibs, after VSM upgrade");
            } else {
                logger.info("Couldn't update the service [{}] deployment specs after VSM upgrade, since service could not be found!", serviceId);
            }
        } finally {
            serviceModLock.unlock();
        }
    }

    /**
     * Builds and registers a new fabric service, assigning the cached field before registration.
     * Callers hold serviceModLock while this runs.
     */
    @SetSecurityContext(role = "system_write")
    private void createService() {
        try {

            service = new com.vmware.vshield.vsm.si.model.Service();
            service.setName("VMware Network Fabric");
            // The implementation is looked up by the HOST_BASED_VDS_FILTERS type name.
            service.setImplementation(implementationService.get(ImplementationType.HOST_BASED_VDS_FILTERS.name()));
            service.setDescription(LocaleUtils.getLocalizedMessage(DEPLOYER_DESC));
            // The service is flagged as a system resource.
            service.setSystemResource(true);
            Properties props = loadProperties();
            File legacyVibDirectory = getLegacyVibDirectory(props);

            String serviceId = null;
            // A usable legacy VIB directory makes the new service legacy, with specs built from
            // its subdirectories. Otherwise the properties-file version and numbered VIB entries
            // are used.
            if (legacyVibDirectory != null) {
                service.setVersion(NW_FABRIC_SERVICE_VERSION_LEGACY);
                service.setDeploymentSpec(getLegacyDeploymentSpec(legacyVibDirectory, props));
                serviceId = internalServiceManager.createService(service);
            } else {
                String latestVibVersion = getVibVersionFromProperty();
                service.setVersion(latestVibVersion);
                service.setDeploymentSpec(getCurrentDeploymentSpec(props));
                serviceId = internalServiceManager.createService(service);
            }
            // A null id skips the hidden-from-UI attribute and the version record; the cached
            // service stays set.
            if (serviceId != null) {
                // Marks the service with an extended attribute so the fabric UI does not list it.
                extendedAttributeService.addExtendedAttribute(serviceId, "DO_NOT_SHOW_IN_FABRIC_UI", "true");
                // The properties-file VIB version is recorded even for a legacy service, so the
                // next startup sees no upgrade needed.
                addOrUpdateLatestVibVersion(getVibVersionFromProperty());
            }
        } catch (Exception ex) {
            logger.error(ex, "unable to create nw fabric service.");
            // Clearing the field on any failure makes isServiceAvailable false and lets a later
            // initIfNecessary call try again.
            service = null;
        }

    }

    /**
     * Takes the lock, so this waits while initialization or an update holds it.
     */
    private boolean isServiceAvailable() {
        try {
            serviceModLock.lock();
            return service != null;
        } finally {
            serviceModLock.unlock();
        }
    }

    /**
     * Loads the fabric properties from fabricPropertiesFile on every call; no copy is cached.
     */
    private Properties loadProperties() {
        Properties props = null;
        logger.debug("Loading NWFABRIC_PROPERTIES {}", fabricPropertiesFile);
        InputStream is = null;
        try {
            is = new FileInputStream(fabricPropertiesFile);
        } catch (FileNotFoundException e) {
            // A missing file becomes an XvsException with RESOURCE_NOT_AVAILABLE.
            logger.error("Property resource {} unavailable or is not a File.", fabricPropertiesFile);
            throw new XvsException(ErrorCode.RESOURCE_NOT_AVAILABLE);
        }
        try {
            try {
                // Any failure while parsing is rethrown as INTERNAL_SERVER_ERROR.
                props = new Properties();
                props.load(is);

            } catch (Exception e) {
                logger.error("Failed to load NWFABRIC properties.");
                throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
            }
        } finally {
            try {
                // The stream is closed in finally, so it is closed whether or not loading
                // succeeded; a close failure also throws INTERNAL_SERVER_ERROR.
                is.close();
            } catch (IOException e) {
                logger.error("Failed to close NWFABRIC properties file.");
                throw new XvsException(ErrorCode.INTERNAL_SERVER_ERROR);
            }
        }

        return props;
    }

    /**
     * Returns the legacy VIB directory named by LEGACY_VDN_VIB_PATH_FS only when it exists and is
     * a directory, otherwise null. A null result is what makes createService choose the current
     * specs.
     */
    private File getLegacyVibDirectory(Properties props) {

        String legacyVdnVibPathFs = props.getProperty("LEGACY_VDN_VIB_PATH_FS");
        File file = new File(legacyVdnVibPathFs);
        try {
            boolean pathExists = file.exists();
            boolean isDirectory = file.isDirectory();
            logger.info("legacyVdnVibPath pathExists : {} and isDirectory : {}", pathExists, isDirectory);

            // A path that exists but is a plain file is treated the same as a missing path.
            return (!pathExists || !isDirectory) ? null : file;
        } catch (RuntimeException ex) {
            // Runtime exceptions from the file checks are logged and treated as no legacy
            // directory.
            logger.error(ex, "Unable to check for existance of directory {}.", legacyVdnVibPathFs);
            return null;
        }
    }

    /**
     * Wraps the legacy versioned specs, which may be empty, in a new deployment spec.
     */
    private ServiceDeploymentSpec getLegacyDeploymentSpec(File legacyVdnVibDir, Properties props) {
        ServiceDeploymentSpec sdSpec = new ServiceDeploymentSpec();
        sdSpec.setVersionedSpecs(getLegacyVersionedSpec(legacyVdnVibDir, props));
        return sdSpec;
    }

    /**
     * Wraps the versioned specs from the numbered properties in a new deployment spec.
     */
    private ServiceDeploymentSpec getCurrentDeploymentSpec(Properties props) {
        ServiceDeploymentSpec sdSpec = new ServiceDeploymentSpec();
        sdSpec.setVersionedSpecs(getCurrentVersionedSpec(props));
        return sdSpec;
    }

    /**
     * Builds one spec per subdirectory of the legacy directory that contains a zip. The
     * subdirectory name becomes the host version pattern and part of the URL path.
     */
    private Set<VersionedDeploymentSpec> getLegacyVersionedSpec(File legacyVdnVibDir, Properties props) {
        // A null directory gives an unmodifiable empty set.
        if (legacyVdnVibDir == null) {
            logger.info("No legacyVibDirectory provided. Returning an empty list.");
            return Collections.emptySet();
        }
        Set<VersionedDeploymentSpec> set = new HashSet<VersionedDeploymentSpec>();
        // For example, a base path of /legacy becomes /legacy/, so the subdirectory name is never
        // glued to the last base segment.
        String basePath = props.getProperty("LEGACY_VDN_VIB_PATH_WEB_ROOT");
        // ensure that the basePath always ends with a /
        basePath = (basePath.endsWith("/")) ? basePath : basePath + "/";
        // The URL host is the NATted system IP address, so processVCRegistration must rebuild
        // these URLs when that address changes.
        String ipAddr = Utils.getNattedSystemIpAddress();

        // List all the directories but not files.
        File[] vibPaths = legacyVdnVibDir.listFiles((FileFilter) DirectoryFileFilter.INSTANCE);
        // listFiles returns null when the directory cannot be read, in which case no specs are
        // produced.
        if (vibPaths != null) {
            for (File vibPath : vibPaths) {
                logger.info("Processing {}.", vibPath);
                // Only names ending in .zip are accepted; subdirectories without one are skipped
                // with a log line.
                String[] vibZips = vibPath.list(new FilenameFilter() {

                    @Override
                    public boolean accept(File dir, String name) {
                        return name.endsWith(".zip");
                    }
                });

                if (vibZips != null && vibZips.length >= 1) {
                    // we will pick up the first element according to the
                    // assumption that there will be one and only one vib zip
                    // file under the directory
                    String vibTarball = vibZips[0];
                    // For example, subdirectory d1 holding v.zip with base /legacy/ gives URL path
                    // /legacy/d1/v.zip and host version d1.*.
                    String pathVersionFragment = vibPath.getName();
                    String hostVersion = pathVersionFragment + ".*";

                    try {
                        // build the url
                        URL vibUrl = new URL("https", ipAddr, basePath + pathVersionFragment + "/" + vibTarball);
                        // Create the container
                        VersionedDeploymentSpec spec = new VersionedDeploymentSpec();
                        // A malformed URL skips only this subdirectory; the other entries are
                        // still collected.
                        spec.setVibUrl(vibUrl.toString());
                        spec.setHostVersion(hostVersion);
                        // add the vib entry url and host product catelog entry
                        // into the set
                        set.add(spec);
                        logger.info("VIB Info. VIB: {}, Host Version: {}.", vibUrl, hostVersion);
                    } catch (MalformedURLException ex) {
                        logger.error(ex, "Unable to form legacy url for {}", hostVersion);
                    }
                } else {
                    logger.info("Ignoring {} as it does not contain a valid vib.", vibPath.getPath());
                }
            }
        }
        // legacy files are strictly based on the assumption that each
        // directory has a vib zip file. so we do not need to concern whether
        // the entry is for thee master vib or update vib
        logger.info("Total of {} vib entry properties.", set.size());
        return set;
    }

    /**
     * Reads the numbered VDN_VIB_PATH.n, VDN_HOST_VERSION.n and VDN_HOST_PRODUCT_LINE.n entries
     * from n equal to 1 upward, stopping at the first missing path or host version.
     */
    private Set<VersionedDeploymentSpec> getCurrentVersionedSpec(Properties props) {
        Set<VersionedDeploymentSpec> set = new HashSet<VersionedDeploymentSpec>();
        // The NATted IP is read once and used as the host of every URL built below.
        String ipAddr = Utils.getNattedSystemIpAddress();

        // Scan the entire list of vib entries
        for (int i = 0; i < props.size(); i++) {
            // Indexes start at 1. For example, entries 1 and 2 present and 3 missing make the
            // third pass return a set of two specs.
            int index = i + 1;
            String hostVersion = "";

            // The loop bound is the total number of properties, which only caps the scan; the
            // missing-entry returns normally end it first.
            try {
                // First check if vib path entry is available or not
                String vibPath = props.getProperty("VDN_VIB_PATH." + index);

                // There are no vib entires available, return the current set.
                if (vibPath == null) {
                    // i equals the number of indexes already scanned, which includes any entries
                    // skipped as incompatible.
                    logger.info("{} vib urls found.", i);
                    return set;
                }

                // build the url
                URL vibUrl = new URL("https", ipAddr, vibPath);
                // Get the host version
                hostVersion = props.getProperty("VDN_HOST_VERSION." + index);
                // check if partially vib definiton is found
                if (vibUrl == null || hostVersion == null) {
                    // An entry with a path but no host version ends the scan, so later indexes are
                    // never read.
                    logger.debug("Total of {} vib entry properties.", set.size());
                    // return the list of vibs collected so far
                    return set;
                }
                // Entries whose product line does not fit the current SDDC mode are skipped, but
                // the scan continues with the next index.
                String hostProductLine = props.getProperty("VDN_HOST_PRODUCT_LINE." + index);
                if (!isVibCompatible(hostProductLine)) {
                    logger.debug("Skip the VIB {} [{}] since it is not compatible with the current mode.", vibUrl, hostProductLine);
                } else {
                    // Create the container
                    VersionedDeploymentSpec spec = new VersionedDeploymentSpec();
                    spec.setVibUrl(vibUrl.toString());
                    spec.setHostVersion(hostVersion);
                    // add the vib entry url and host product catelog entry into
                    // the set
                    set.add(spec);
                    logger.debug("VIB Info. VIB: {}, Host Version: {}.", vibUrl, hostVersion);
                }
            } catch (MalformedURLException ex) {
                logger.error(ex, "Unable to form legacy url for {}", hostVersion);
            }
        }
        return set;
    }

    /**
     * In the special SDDC mode only VIBs of the special host product line are compatible; in every
     * other mode, including when no SddcConstants bean exists, all other product lines, even null,
     * are.
     */
    private boolean isVibCompatible(String hostProductLine) {
        // The mode comparison ignores case, and a null sddcConstants means normal mode.
        if (sddcConstants != null && org.apache.commons.lang.StringUtils.equalsIgnoreCase("petronas", sddcConstants.getSddcMode())) {
            return "embeddedEsx.sddc".equals(hostProductLine);
        }
        return !"embeddedEsx.sddc".equals(hostProductLine);
    }

    /**
     * The location comes from configProperties when set; the Elvis operator falls back to the
     * built-in default path otherwise.
     */
    @Value("#{configProperties['fabric.properties.file.location'] ?: '/common/em/components/vdn/nwfabric.properties' }")
    private String fabricPropertiesFile;

    // Optional dependency.
    @Autowired(required = false)
    private SddcConstants sddcConstants;

    /**
     * Message key whose localized text becomes the new service's description.
     */
    private static final String DEPLOYER_DESC = "FabricDeployerDescription";

    @Autowired
    ExtendedAttributeService extendedAttributeService;

    @Autowired
    private SystemAlarmFacade alarmFacade;

    // Bodies run by the around closures of the tree; the first parameter is an Object so that they stand beside the
    // ones of the same names ajc makes when it weaves this class (pom.xml)
    static final void initIfNecessary_aroundBody0(Object ajc$this, FabricDeployerImpl ajc$aspectInstance, JoinPoint joinPoint) {
        ((FabricDeployerImpl) ajc$this).initIfNecessary();
    }

    /**
     * Delegates to updateLegacyService on the given instance; the cast fails if ajc$this is not a
     * FabricDeployerImpl.
     */
    static final void updateLegacyService_aroundBody2(Object ajc$this, JoinPoint joinPoint) {
        ((FabricDeployerImpl) ajc$this).updateLegacyService();
    }

    /**
     * Same delegation as the body above.
     */
    static final void updateLegacyService_aroundBody4(Object ajc$this, JoinPoint joinPoint) {
        ((FabricDeployerImpl) ajc$this).updateLegacyService();
    }

    /**
     * Returns the result of getResourcePrepStatus on the given instance unchanged.
     */
    static final List<ResourcePrepStatus> getResourcePrepStatus_aroundBody6(Object ajc$this, List<String> resourceIds) {
        return ((FabricDeployerImpl) ajc$this).getResourcePrepStatus(resourceIds);
    }

    /**
     * Delegates to markAllHostsUnprepared with the same arguments.
     */
    static final void markAllHostsUnprepared_aroundBody8(Object ajc$this, Set<String> clusterIds, boolean force) {
        ((FabricDeployerImpl) ajc$this).markAllHostsUnprepared(clusterIds, force);
    }

    /**
     * Returns getHostIds on the given instance, so force has the same effect as in a direct call.
     */
    static final Set<String> getHostIds_aroundBody10(Object ajc$this, String clusterId, boolean force) {
        return ((FabricDeployerImpl) ajc$this).getHostIds(clusterId, force);
    }

    /**
     * Calls createService on ajc$this; the aspect instance and join point are not used.
     */
    static final void createService_aroundBody12(FabricDeployerImpl ajc$this, FabricDeployerImpl ajc$aspectInstance, JoinPoint joinPoint) {
        ajc$this.createService();
    }

    /**
     * Forwards both arguments to updateServiceDeploymentSpecs on ajc$this.
     */
    static final void updateServiceDeploymentSpecs_aroundBody14(FabricDeployerImpl ajc$this, FabricDeployerImpl ajc$aspectInstance, String serviceId, Set<VersionedDeploymentSpec> versionedSpec, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentSpecs(serviceId, versionedSpec);
    }

    /**
     * Delegates to initIfNecessary; the join point is not used.
     */
    static final void initIfNecessary_aroundBody18(FabricDeployerImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.initIfNecessary();
    }

    static final void initIfNecessary_aroundBody20(FabricDeployerImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.initIfNecessary();
    }

    static final void createService_aroundBody24(FabricDeployerImpl ajc$this, JoinPoint joinPoint) {
        ajc$this.createService();
    }

    static final void initIfNecessary_aroundBody26(FabricDeployerImpl ajc$this, FabricDeployerImpl ajc$aspectInstance, JoinPoint joinPoint) {
        ajc$this.initIfNecessary();
    }

    static final void updateServiceDeploymentSpecs_aroundBody30(FabricDeployerImpl ajc$this, FabricDeployerImpl ajc$aspectInstance, String serviceId, Set<VersionedDeploymentSpec> versionedSpec, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentSpecs(serviceId, versionedSpec);
    }

    static final void updateServiceDeploymentSpecs_aroundBody32(FabricDeployerImpl ajc$this, String serviceId, Set<VersionedDeploymentSpec> versionedSpec, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentSpecs(serviceId, versionedSpec);
    }

    static final void updateServiceDeploymentSpecs_aroundBody34(FabricDeployerImpl ajc$this, String serviceId, Set<VersionedDeploymentSpec> versionedSpec, JoinPoint joinPoint) {
        ajc$this.updateServiceDeploymentSpecs(serviceId, versionedSpec);
    }

    /**
     * Calls the target initializer passed in, not a field of ajc$this, so the caller decides which
     * initializer performs the IP check.
     */
    static final boolean updateServiceIfVsmIpIsChanged_aroundBody16(FabricDeployerImpl ajc$this, InternalServiceManagerInitializer target, String serviceId, Set<VersionedDeploymentSpec> versionedSpecs, JoinPoint joinPoint) {
        return target.updateServiceIfVsmIpIsChanged(serviceId, versionedSpecs);
    }

    /**
     * Returns whatever service id the passed initializer reports, null included, which
     * createService then checks.
     */
    static final String createService_aroundBody22(FabricDeployerImpl ajc$this, InternalServiceManagerInitializer target, com.vmware.vshield.vsm.si.model.Service service, JoinPoint joinPoint) {
        return target.createService(service);
    }

    /**
     * Same delegation as updateServiceIfVsmIpIsChanged_aroundBody16, returning the target's answer
     * unchanged.
     */
    static final boolean updateServiceIfVsmIpIsChanged_aroundBody28(FabricDeployerImpl ajc$this, InternalServiceManagerInitializer target, String serviceId, Set<VersionedDeploymentSpec> versionedSpecs, JoinPoint joinPoint) {
        return target.updateServiceIfVsmIpIsChanged(serviceId, versionedSpecs);
    }
}
