/*
 * Manages the stored agent records that tie a service deployment to one host. It creates them
 * under a deployment unit, looks them up by id, VM, host or service, and updates their power,
 * service, health, error, VM and upgrade fields. Most update methods follow one pattern: load the
 * agent through the lifecycle manager, return silently if it is absent, set fields, then persist
 * with lifecycleManager.update. VM bookkeeping is shared between updateAgentActiveVmId and
 * updateUpgradeVmId, and each change of vmid clears the agent state. It also listens on the
 * vimDataChange channel so that newly created VMs that already belong to an agent are flagged as
 * service VMs in inventory.
 */
package com.vmware.vshield.vsm.fabric.agent.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.fabric.FabricAlarmCodes;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.dao.VSMAgentDao;
import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryMgmtService;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.aspectj.lang.JoinPoint;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "VSMAgentService". It implements both the agent service contract
 * and the data change handler whose handleChange is bound to a message channel.
 */
@Service("VSMAgentService")
public class AgentServiceImpl implements AgentService,
        DataChangeNotificationHandler {

    private static Logger logger = Logger.getLogger();

    /**
     * Persistence entry point for agents: generic save, update, delete, lookup by identifier and
     * filtered find.
     */
    @Autowired
    private LifecycleManager lifecycleManager;

    /**
     * Holds the parent-child links between deployment units and their agents; used for creation,
     * listing by unit, orphans and finding an agent's unit.
     */
    @Autowired
    private RelationshipManager relationshipManager;

    /**
     * Agent-specific queries (by moid, by VM id, by host) and the bulk state update that bypasses
     * per-agent loading.
     */
    @Autowired
    private VSMAgentDao vsmAgentDao;

    /**
     * Supplies the object id that createAgent assigns before saving.
     */
    @Autowired
    private UniqueIdGenerator uniqueIdGenerator;

    /**
     * Used to mark alarms on an agent resolved, either all of them on delete or only the codes in
     * alarmsToResolveOnAgentSuccess on health recovery.
     */
    @Autowired
    private AlarmService alarmService;

    /**
     * Used here only to flag VMs as service VMs, through markAsSystemResource.
     */
    @Autowired
    private InventoryMgmtService inventoryService;

    /**
     * Used only to build the agent name from service id and host id.
     */
    @Autowired
    private FabricUtils fabricUtils;

    /**
     * Read in updateUpgradeVmId to copy the deployment unit's installed service version onto an
     * agent whose VM changed.
     */
    @Autowired
    private DeploymentUnitService deploymentUnitService;

    /**
     * Alarm codes that are resolved when an agent leaves the FAILED health state. The field is
     * static and not final; it is null until init runs, and each init call replaces the shared
     * set.
     */
    private static Set<Integer> alarmsToResolveOnAgentSuccess;

    // Agents are not deleted together with their deployment unit.
    private static final boolean SHOULD_DELETE_AGENTS_ON_DEPLOYMENT_UNIT_DELETE = false;

    // Agent events are not cascaded to the parent deployment unit.
    private static final boolean CASCADE_AGENT_EVENTS_TO_DEPLOYMENT_UNIT = false;

    // Force deleting all instances of the domain object.
    private static final boolean FORCE_DELETE_DOMAIN_OBJECT = true;

    /**
     * Runs after injection and fills the recovery alarm set with a single code, the
     * datastore-not-connected alarm id.
     */
    @PostConstruct
    public void init() {
        alarmsToResolveOnAgentSuccess = new HashSet<Integer>();
        alarmsToResolveOnAgentSuccess
                .add(FabricAlarmCodes.DATASTORE_NOT_CONNECTED.getAlarmId());

    }

    /**
     * Interface methods of AgentService
     */

    @Override
    @Transactional
    @TransactionRetry
    public String createAgent(DeploymentUnit deploymentUnit, VSMAgent vsmAgent,
            String hostId) {

        // The id is assigned before save so that vsmAgent.getObjectId() is already valid for the
        // parent-child link and the log line below.
        vsmAgent.setObjectId(uniqueIdGenerator.getUniqueIdentifier(Utils
                .getTypeName(VSMAgent.class)));
        // Host, service id and installed version are copied from the arguments, so the new agent
        // starts at the deployment unit's current version.
        vsmAgent.setHostid(hostId);
        vsmAgent.setServiceId(deploymentUnit.getServiceId());
        // The name is derived from service id plus host id, giving one name per service and host
        // pair.
        vsmAgent.setName(fabricUtils.getVsmAgentName(
                deploymentUnit.getServiceId(), hostId));
        vsmAgent.setInstalledServiceVersion(deploymentUnit.getInstalledServiceVersion());

        // The id returned by save is what the caller receives; the link below uses the id set
        // earlier on the object.
        String vsmAgentId = lifecycleManager.save(vsmAgent);
        // Both flags are false: agent events do not cascade to the deployment unit, and deleting
        // the unit does not delete its agents.
        relationshipManager.addParentChild(deploymentUnit.getObjectId(),
                vsmAgent.getObjectId(), CASCADE_AGENT_EVENTS_TO_DEPLOYMENT_UNIT,
                SHOULD_DELETE_AGENTS_ON_DEPLOYMENT_UNIT_DELETE);
        logger.debug(
                "created and added  VSMAgent with id {} to DeploymentUnit with id {}",
                vsmAgent.getObjectId(), deploymentUnit.getObjectId());
        return vsmAgentId;
    }

    @Override
    @Transactional
    @TransactionRetry
    public void deleteAgent(String vsmAgentId) {
        // An unknown id is a no-op, so repeating a delete for the same id does nothing further.
        VSMAgent vsmAgent = getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }

        // Alarms are resolved by agent id while the record still exists; this runs before the
        // delete inside the same transaction.
        alarmService.manuallyMarkAlarmsOnObjectResolved(vsmAgentId);

        // FORCE_DELETE_DOMAIN_OBJECT is true, so the delete is forced.
        lifecycleManager.delete(vsmAgent, FORCE_DELETE_DOMAIN_OBJECT);
        logger.debug("deleted VSMAgent with id {}", vsmAgent.getObjectId());

    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAgentPowerState(String vsmAgentId, PowerStatus powerStatus) {

        // Missing agents are ignored; otherwise only the power state is replaced and the whole
        // object is written back.
        VSMAgent vsmAgent = getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }

        vsmAgent.setPowerState(powerStatus);
        lifecycleManager.update(vsmAgent);
        logger.debug("updated power state of VSMAgent with id {} to {}",
                vsmAgent.getObjectId(), powerStatus);
    }

    /**
     * Unlike updateAgentPowerState, this update is guarded by READ_WRITE permission on the agent
     * health status feature at the global root object.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.agent_health_status", permission = Permission.READ_WRITE)
    @TransactionRetry
    public void updateAgentServiceStatus(String vsmAgentId,
            ServiceStatus serviceStatus) {

        // Loaded directly through lifecycleManager rather than through getAgentByVSMAgentId.
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        if (vsmAgent == null) {
            return;
        }

        vsmAgent.setServiceStatus(serviceStatus);
        lifecycleManager.update(vsmAgent);

        logger.debug(
                "updated service state of VSMAgent with id {} and host id {} to {}",
                vsmAgent.getObjectId(), vsmAgent.getHostid(), serviceStatus);

    }

    /**
     * Same READ_WRITE guard as the service status update. Both the error id and the description
     * are overwritten with the given values in one update.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.agent_health_status", permission = Permission.READ_WRITE)
    @TransactionRetry
    public void updateAgentErrorDescription(String agentId, String errorId,
            String errorDescription) {

        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                agentId);
        if (vsmAgent == null) {
            return;
        }

        vsmAgent.setErrorId(errorId);
        vsmAgent.setErrorDescription(errorDescription);

        lifecycleManager.update(vsmAgent);
        // Logged at info level, unlike the other updates here, which log at debug.
        logger.info(
                "updated error id of VSMAgent with id {} to {} and description to {}",
                vsmAgent.getObjectId(), errorId, errorDescription);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAgentVmConfig(String vsmAgentId, String vmConfigVariables) {

        // The VM configuration string is stored exactly as passed, with no parsing or validation.
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        if (vsmAgent == null) {
            return;
        }
        vsmAgent.setVmConfigVariables(vmConfigVariables);
        lifecycleManager.update(vsmAgent);

        logger.debug("updated OVF environment of VSMAgent with id {} to {}",
                vsmAgent.getObjectId(), vmConfigVariables);

    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public Collection<VSMAgent> getAllAgents(DeploymentUnit deploymentUnit) {
        // Delegates to the id overload; a null deploymentUnit throws NullPointerException when
        // getObjectId is called.
        return getAllAgents(deploymentUnit.getObjectId());
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public Collection<VSMAgent> getAllAgents(String deploymentUnitId) {
        // Agents are found as children of type VSMAgent under the deployment unit link created in
        // createAgent.
        return relationshipManager.getChildrenByClass(deploymentUnitId, VSMAgent.class);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public Collection<VSMAgent> getAllOrphanedAgents() {
        // Returns VSMAgent objects that the relationship manager reports as having no parent.
        return relationshipManager.getOrphansByClass(VSMAgent.class);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public VSMAgent getAgentByMoid(String vmid) {
        // The argument is named vmid but is passed to the DAO's moid lookup; getAgentByVmId is the
        // separate VM id lookup.
        return vsmAgentDao.getAgentByMoid(vmid);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public VSMAgent getAgentByVSMAgentId(String vsmAgentId) {
        // Shared lookup used by several update methods; returns null for an unknown id, which
        // those callers treat as a no-op.
        return lifecycleManager.findByIdentifier(VSMAgent.class, vsmAgentId);
    }

    @Override
    @Transactional(readOnly = true)
    @VsmSecured(objectid = "globalroot-0", featurename = "secfabric.deploy", permission = Permission.READ)
    public Identifier getDeploymentUnitForAgent(String vsmAgentId) {
        // The parent of the agent, which createAgent sets to its deployment unit;
        // updateUpgradeVmId allows this to be null.
        return relationshipManager.getParentId(vsmAgentId);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAgentActiveVmId(String vsmAgentId, String vmid) {

        // Records the VM now running the agent and reconciles vmid with any pending upgrade VM.
        // Example: vmid vm-1, upgradeVmId vm-2, call with vm-2 clears upgradeVmId, then sets vmid
        // to vm-2 and clears the agent state. A call with vm-3 while vm-2 is pending only sets
        // activeVmId and leaves vmid unchanged.
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        //If VSMAgent is not found, we have nothing more to proceed with
        if (vsmAgent == null) {
            return;
        }
        // activeVmId is always replaced, even when vmid is not changed below.
        vsmAgent.setActiveVmId(vmid);

        //Mark VM as system resource.
        markAsSystemResource(vmid);

        // The upgrade VM has become the active one, so the pending upgrade marker is dropped
        // before the vmid check below.
        if (vsmAgent.getUpgradeVmId() != null && vmid != null
                && vmid.equals(vsmAgent.getUpgradeVmId())) {

            // nullify the upgradeVmId here.
            vsmAgent.setUpgradeVmId(null);

        }

        // vmid follows the active VM only when no upgrade VM is pending; while one is pending,
        // vmid stays on it as set by updateUpgradeVmId.
        if (vsmAgent.getUpgradeVmId() == null
                && !Utils.equalsIgnoreCase(vsmAgent.getVmid(), vmid)) {
            vsmAgent.setVmid(vmid);
            // Clears the agent state through the id-based update whenever the VM behind the agent
            // changes.
            updateVsmAgentState(vsmAgentId, null);
        }

        // With no VM recorded, the previous power state cannot be relied on, so it is set to
        // UNKNOWN before saving.
        if (vsmAgent.getVmid() == null) {
            vsmAgent.setPowerState(PowerStatus.UNKNOWN);
        }

        // Single write for activeVmId, the cleared upgradeVmId, vmid and power state.
        lifecycleManager.update(vsmAgent);
        logger.debug("updated active vm id of VSMAgent with id {} to {}",
                vsmAgent.getObjectId(), vmid);

    }

    /**
     * Null-tolerant wrapper: only a non-null id is passed to inventoryService.setServiceVm with
     * true.
     */
    private void markAsSystemResource(String vmId) {
        if (vmId != null) {
            inventoryService.setServiceVm(vmId, true);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAgentFabricState(String vsmAgentId,
            FabricObjectHealthStatus healthStatus,
            FabricBaseStatus fabricStatus) {

        // Applies a new health and fabric state pair and resolves recovery alarms when the agent
        // leaves FAILED.
        VSMAgent vsmAgent = getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }

        // Runs before the unchanged-state check, so a SUCCEEDED report clears the upgrade flag
        // even when health and fabric state are already equal.
        if(healthStatus == FabricObjectHealthStatus.SUCCEEDED && vsmAgent.isUpgradeInProgress()) {
            updateUpgradeFlag(vsmAgent, false);
        }
        // Both values must match for the early return; a change in either one causes an update.
        if (vsmAgent.getHealthState() == healthStatus
                && vsmAgent.getFabricState() == fabricStatus) {
            return;
        }

        // Recovery case. Example: FAILED to SUCCEEDED resolves the codes in the set, while FAILED
        // to FAILED with a different fabric state does not, and neither does a change that starts
        // from a non-FAILED state.
        if ((vsmAgent.getHealthState() != null)
                && (vsmAgent.getHealthState() == FabricObjectHealthStatus.FAILED)
                && (healthStatus != FabricObjectHealthStatus.FAILED)) {

            // Only the specific codes in the shared set are resolved, not every alarm on the agent
            // as in deleteAgent.
            for (Integer alarmCode : alarmsToResolveOnAgentSuccess) {
                alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(
                        vsmAgentId, alarmCode.intValue());
            }

        }

        vsmAgent.setHealthState(healthStatus);
        vsmAgent.setFabricState(fabricStatus);

        // Health and fabric state are persisted together in one update.
        lifecycleManager.update(vsmAgent);

        logger.debug("updated fabric state of VSMAgent with id {} to {} , {}",
                vsmAgent.getObjectId(), fabricStatus, healthStatus);

    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateInstalledServiceVersion(VSMAgent vsmAgent,
            String upgradeVersion) {

        // Changes the version only when a current version exists and differs. Example: 1.0 to 1.1
        // is applied, a null current version stays null, and current 1.0 with a null argument
        // becomes null.
        String currentVersion = vsmAgent.getInstalledServiceVersion();
        if (currentVersion != null && !currentVersion.equals(upgradeVersion)) {
            logger.info("Update installed service version from {} to {}",
                    currentVersion, upgradeVersion);
            // The change is made on the passed object only; this method makes no lifecycleManager
            // call.
            vsmAgent.setInstalledServiceVersion(upgradeVersion);
        }

    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateVsmAgentState(String vsmAgentId,
            VsmAgentState vsmAgentState) {

        // A null state is accepted and stored; the VM-change paths pass null to reset the state.
        VSMAgent vsmAgent = getAgentByVSMAgentId(vsmAgentId);
        if (vsmAgent == null) {
            return;
        }
        vsmAgent.setVsmAgentState(vsmAgentState);
        lifecycleManager.update(vsmAgent);

        logger.debug("updated agent state of VSMAgent with id {} to {} ",
                vsmAgent.getObjectId(), vsmAgentState);

    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateVSMAgentAllocatedIPaddress(String vsmAgentId,
            AllocatedIpAddress allocatedIpAddress) {

        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        if (vsmAgent == null) {
            return;
        }
        // Only the object id of the allocated address is stored. A null allocatedIpAddress throws
        // NullPointerException here, after the agent has been found.
        vsmAgent.setAllocatedIpAddress(allocatedIpAddress.getObjectId());
        lifecycleManager.update(vsmAgent);

        logger.debug(
                "updated allocated ip address of VSMAgent with id {} to {} ",
                vsmAgent.getObjectId(), allocatedIpAddress);

    }

    @Override
    @Transactional(readOnly = true)
    public Collection<String> getVSMAgentsOnHost(String hostId) {
        // Returns the DAO's collection of agent identifiers for the host.
        return vsmAgentDao.getAgentsOnHost(hostId);
    }

    @Override
    @Transactional(readOnly = true)
    public String getHostForVsmAgent(String vsmAgentId) {
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        // Unknown agent ids give null rather than an exception.
        if (vsmAgent == null) {
            logger.debug(
                    "attempt to get host for vsm agent {} which does not exists {}",
                    vsmAgentId);
            return null;
        }
        return vsmAgent.getHostid();
    }

    @Override
    @Transactional(readOnly = true)
    public String getAgentIdByServiceAndHostId(String serviceId, String hostId) {
        logger.debug("received serviceId {}, hostid {}", serviceId, hostId);
        // Matches on the properties "serviceId" and "hostid"; these strings must match the
        // VSMAgent property names for the filter to find anything.
        DomainObjectFilter<VSMAgent> filter = new DomainObjectFilter<>(
                VSMAgent.class);
        List<KeyValueFilter> propFilter = new ArrayList<KeyValueFilter>();
        propFilter.add(KeyValueFilter.equalsFilter("serviceId", serviceId));
        propFilter.add(KeyValueFilter.equalsFilter("hostid", hostId));
        filter.setPropertyFilter(propFilter);

        List<VSMAgent> agents = lifecycleManager.find(filter);
        // With several matches the first result of find is used; with none the method returns
        // null.
        VSMAgent vsmAgent = agents.isEmpty() ? null : agents.get(0);

        if (vsmAgent == null) {
            logger.debug("Unable to get vsmAgent for host {} service {}",
                    hostId, serviceId);
            return null;
        }

        return vsmAgent.getObjectId();
    }

    /**
     * Unlike most updates here, this one carries no retry annotation.
     */
    @Override
    @Transactional
    public void updateVmConfigInfoSent(String vsmAgentId, boolean hasSent) {
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);
        if (vsmAgent == null) {
            logger.debug(
                    "attempt to update vmConfigSent flag for vsm agent {} which does not exists",
                    vsmAgentId);
            return;
        }
        vsmAgent.setVmConfigSent(hasSent);
        lifecycleManager.update(vsmAgent);

        logger.debug("updated vmConfigSent flag of VSMAgent with id {} to {}",
                vsmAgentId, hasSent);
    }

    @Override
    @Transactional
    public void updateUpgradeVmId(String vsmAgentId, String upgradeVmId) {
        // Sets or clears the upgrade VM and makes vmid point to it, or back to the active VM.
        // Example: activeVmId vm-1 and vmid vm-1, then a call with vm-2 sets vmid to vm-2, clears
        // the upgrade flag and state, and copies the unit's version. A later call with null moves
        // vmid back to vm-1.
        VSMAgent vsmAgent = lifecycleManager.findByIdentifier(VSMAgent.class,
                vsmAgentId);

        if (vsmAgent == null) {
            logger.debug(
                    "attempt to update upgradeVmId on vsm agent {} which does not exists",
                    vsmAgentId);
            return;
        }

        vsmAgent.setUpgradeVmId(upgradeVmId);
        String newVmId = null;
        if (upgradeVmId == null) {
            // Clearing the upgrade VM returns vmid to whatever VM is recorded as active.
            newVmId = vsmAgent.getActiveVmId();
        } else {
            newVmId = upgradeVmId;
            // The new VM is now active, set upgradeInProgress flag to false
            updateUpgradeFlag(vsmAgent, false);
        }

        // The state reset and version copy happen only when vmid actually changes; repeating the
        // same upgrade VM id skips them.
        if (!Utils.equalsIgnoreCase(vsmAgent.getVmid(), newVmId)) {
            vsmAgent.setVmid(newVmId);
            //Reset the agent state to null on vm change.
            updateVsmAgentState(vsmAgentId, null);

            // VM changed: take the installed service version from the deployment unit.
            Identifier duId = getDeploymentUnitForAgent(vsmAgentId);
            // Without a parent unit, or if the unit lookup returns null, targetVersion stays null
            // and the agent's installed version is set to null.
            DeploymentUnit du = null;
            String targetVersion = null;
            if (duId != null) {
                du = deploymentUnitService.getDeploymentUnitById(duId.getId());
            }
            if (du != null) {
                targetVersion = du.getInstalledServiceVersion();
            }
            vsmAgent.setInstalledServiceVersion(targetVersion);

            logger.info("VSMAgent with id {} upgraded to {}", vsmAgentId,
                        targetVersion);
        }

        // Only a non-null upgrade VM is flagged as a service VM; clearing does not touch
        // inventory.
        markAsSystemResource(upgradeVmId);
        // Single write for upgradeVmId, vmid and the copied version.
        lifecycleManager.update(vsmAgent);

        logger.debug("updated upgrade VM of VSMAgent with id {} to {}",
                vsmAgentId, upgradeVmId);
    }

    @Override
    @Transactional(readOnly = true)
    public VSMAgent getAgentByVmId(String vmId) {
        logger.debug("received vmId {}", vmId);
        // A null VM id short-circuits before the DAO is called.
        if (vmId == null) {
            logger.warn("null vmid received, will return null");
            return null;
        }

        VSMAgent agent = vsmAgentDao.getAgentByVmId(vmId);
        logger.debug("returning agent {} for vm {}", agent, vmId);
        return agent;
    }

    @Override
    @Transactional(readOnly = true)
    public Collection<VSMAgent> getAgentsByServiceId(String serviceId) {
        logger.debug("received serviceId {}", serviceId);
        // Filters on serviceId only; the result may be empty.
        DomainObjectFilter<VSMAgent> filter = new DomainObjectFilter<>(
                VSMAgent.class);
        List<KeyValueFilter> propFilter = new ArrayList<>();
        propFilter.add(KeyValueFilter.equalsFilter("serviceId", serviceId));
        filter.setPropertyFilter(propFilter);

        return lifecycleManager.find(filter);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateUpgradeFlagForAllAgents(String deploymentUnitId,
            boolean upgradeInProgress) {
        logger.debug("received deployment unit id {} and upgradeInProgress {}",
                deploymentUnitId, upgradeInProgress);
        // Uses the id overload of getAllAgents, so it only covers agents linked as children of the
        // unit.
        Collection<VSMAgent> agents = getAllAgents(deploymentUnitId);

        // Null or empty results are logged and leave the state untouched.
        if (agents == null || agents.isEmpty()) {
            logger.info(
                    "no agents associated with deployment unit {}. Will not update upgradeInProgress flag",
                    deploymentUnitId);
            return;
        }

        for (VSMAgent agent : agents) {
            // Each agent is persisted by its own update call inside the surrounding transaction.
            updateUpgradeFlag(agent, upgradeInProgress);
        }
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateUpgradeFlag(String vsmAgentId, boolean upgradeInProgress) {
        logger.debug("updating upgradeInProgress flag of agent {} to {}",
                vsmAgentId, upgradeInProgress);

        // Id-based overload; an unknown id is a no-op, otherwise it delegates to the object
        // overload.
        VSMAgent agent = getAgentByVSMAgentId(vsmAgentId);
        if (agent == null) {
            return;
        }

        updateUpgradeFlag(agent, upgradeInProgress);

    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateUpgradeFlag(VSMAgent agent, boolean upgradeInProgress) {
        logger.debug("updating upgradeInProgress flag of agent {} to {}",
                agent.getObjectId(), upgradeInProgress);

        agent.setUpgradeInProgress(upgradeInProgress);
        lifecycleManager.update(agent);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAgentMoid(VSMAgent agent, String moid) {
        logger.debug("updating moid of agent {} to {}", agent.getObjectId(),
                moid);
        // The moid is replaced on the passed object and written back at once.
        agent.setMoid(moid);
        lifecycleManager.update(agent);
    }

    @Override
    @Transactional
    @TransactionRetry
    public void updateAllVsmAgentsState(VsmAgentState oldState,
            VsmAgentState newState) {
        logger.debug(
                "Updating state of all agents with old state {} to new state {}",
                oldState, newState);
        // Bulk change done in the DAO from oldState to newState; agents are not loaded or updated
        // one by one through lifecycleManager.
        vsmAgentDao.updateAllVsmAgentsState(oldState, newState);
    }

    @Override
    @ServiceActivator(inputChannel = "vimDataChange")
    public void handleChange(DataChangeNotification notification) {
        // Non-VM notifications are ignored entirely.
        ObjectType objectType = notification.getIdentifier().getObjectType();
        if (!VimObjectTypeBinding.VIRTUAL_MACHINE.getObjectType().equals(
                objectType)) {
            return;
        }

        // Only CREATE is handled; every other notification type falls through to the default and
        // does nothing.
        switch (notification.getType()) {
        case CREATE:
            String vmId = notification.getIdentifier().getId();
            /*
             * A new VM was created: check whether there is any agent with
             * this VM to decide whether to mark it as system resource or not.
             */
            VSMAgent agent = getAgentByVmId(vmId);
            if (null != agent) {
                markAsSystemResource(vmId);
            }
            break;
        default:
            break;
        }
    }

    /**
     * Each static aroundBody method below takes the service instance as its first argument and
     * calls the same-named public method on it with the remaining arguments; the JoinPoint
     * argument, where present, is not read.
     */
    static final String createAgent_aroundBody0(AgentServiceImpl ajc$this, DeploymentUnit deploymentUnit, VSMAgent vsmAgent, String hostId, JoinPoint joinPoint) {
        return ajc$this.createAgent(deploymentUnit, vsmAgent, hostId);
    }

    /**
     * Second createAgent body with the same signature and the same forwarding call as the one
     * above.
     */
    static final String createAgent_aroundBody2(AgentServiceImpl ajc$this, DeploymentUnit deploymentUnit, VSMAgent vsmAgent, String hostId, JoinPoint joinPoint) {
        return ajc$this.createAgent(deploymentUnit, vsmAgent, hostId);
    }

    static final void deleteAgent_aroundBody4(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        ajc$this.deleteAgent(vsmAgentId);
    }

    static final void deleteAgent_aroundBody6(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        ajc$this.deleteAgent(vsmAgentId);
    }

    static final void updateAgentPowerState_aroundBody8(AgentServiceImpl ajc$this, String vsmAgentId, PowerStatus powerStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentPowerState(vsmAgentId, powerStatus);
    }

    static final void updateAgentPowerState_aroundBody10(AgentServiceImpl ajc$this, String vsmAgentId, PowerStatus powerStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentPowerState(vsmAgentId, powerStatus);
    }

    /**
     * Three identical bodies forward updateAgentServiceStatus, one more than the unsecured updates
     * have.
     */
    static final void updateAgentServiceStatus_aroundBody12(AgentServiceImpl ajc$this, String vsmAgentId, ServiceStatus serviceStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentServiceStatus(vsmAgentId, serviceStatus);
    }

    static final void updateAgentServiceStatus_aroundBody14(AgentServiceImpl ajc$this, String vsmAgentId, ServiceStatus serviceStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentServiceStatus(vsmAgentId, serviceStatus);
    }

    static final void updateAgentServiceStatus_aroundBody16(AgentServiceImpl ajc$this, String vsmAgentId, ServiceStatus serviceStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentServiceStatus(vsmAgentId, serviceStatus);
    }

    static final void updateAgentErrorDescription_aroundBody18(AgentServiceImpl ajc$this, String agentId, String errorId, String errorDescription, JoinPoint joinPoint) {
        ajc$this.updateAgentErrorDescription(agentId, errorId, errorDescription);
    }

    static final void updateAgentErrorDescription_aroundBody20(AgentServiceImpl ajc$this, String agentId, String errorId, String errorDescription, JoinPoint joinPoint) {
        ajc$this.updateAgentErrorDescription(agentId, errorId, errorDescription);
    }

    static final void updateAgentErrorDescription_aroundBody22(AgentServiceImpl ajc$this, String agentId, String errorId, String errorDescription, JoinPoint joinPoint) {
        ajc$this.updateAgentErrorDescription(agentId, errorId, errorDescription);
    }

    static final void updateAgentVmConfig_aroundBody24(AgentServiceImpl ajc$this, String vsmAgentId, String vmConfigVariables, JoinPoint joinPoint) {
        ajc$this.updateAgentVmConfig(vsmAgentId, vmConfigVariables);
    }

    static final void updateAgentVmConfig_aroundBody26(AgentServiceImpl ajc$this, String vsmAgentId, String vmConfigVariables, JoinPoint joinPoint) {
        ajc$this.updateAgentVmConfig(vsmAgentId, vmConfigVariables);
    }

    /**
     * The DeploymentUnit overload is chosen by the argument's static type, so this forwards to the
     * object form, which in turn calls the id form.
     */
    static final Collection<VSMAgent> getAllAgents_aroundBody28(AgentServiceImpl ajc$this, DeploymentUnit deploymentUnit, JoinPoint joinPoint) {
        return ajc$this.getAllAgents(deploymentUnit);
    }

    static final Collection<VSMAgent> getAllAgents_aroundBody30(AgentServiceImpl ajc$this, DeploymentUnit deploymentUnit, JoinPoint joinPoint) {
        return ajc$this.getAllAgents(deploymentUnit);
    }

    static final Collection<VSMAgent> getAllAgents_aroundBody32(AgentServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        return ajc$this.getAllAgents(deploymentUnitId);
    }

    static final Collection<VSMAgent> getAllAgents_aroundBody34(AgentServiceImpl ajc$this, String deploymentUnitId, JoinPoint joinPoint) {
        return ajc$this.getAllAgents(deploymentUnitId);
    }

    static final Collection<VSMAgent> getAllOrphanedAgents_aroundBody36(AgentServiceImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAllOrphanedAgents();
    }

    static final Collection<VSMAgent> getAllOrphanedAgents_aroundBody38(AgentServiceImpl ajc$this, JoinPoint joinPoint) {
        return ajc$this.getAllOrphanedAgents();
    }

    /**
     * Forwards the moid lookup under the parameter name vmid, as the public method does.
     */
    static final VSMAgent getAgentByMoid_aroundBody40(AgentServiceImpl ajc$this, String vmid, JoinPoint joinPoint) {
        return ajc$this.getAgentByMoid(vmid);
    }

    static final VSMAgent getAgentByMoid_aroundBody42(AgentServiceImpl ajc$this, String vmid, JoinPoint joinPoint) {
        return ajc$this.getAgentByMoid(vmid);
    }

    static final VSMAgent getAgentByVSMAgentId_aroundBody44(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.getAgentByVSMAgentId(vsmAgentId);
    }

    static final VSMAgent getAgentByVSMAgentId_aroundBody46(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.getAgentByVSMAgentId(vsmAgentId);
    }

    static final Identifier getDeploymentUnitForAgent_aroundBody48(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.getDeploymentUnitForAgent(vsmAgentId);
    }

    static final Identifier getDeploymentUnitForAgent_aroundBody50(AgentServiceImpl ajc$this, String vsmAgentId, JoinPoint joinPoint) {
        return ajc$this.getDeploymentUnitForAgent(vsmAgentId);
    }

    static final void updateAgentActiveVmId_aroundBody52(AgentServiceImpl ajc$this, String vsmAgentId, String vmid, JoinPoint joinPoint) {
        ajc$this.updateAgentActiveVmId(vsmAgentId, vmid);
    }

    static final void updateAgentActiveVmId_aroundBody54(AgentServiceImpl ajc$this, String vsmAgentId, String vmid, JoinPoint joinPoint) {
        ajc$this.updateAgentActiveVmId(vsmAgentId, vmid);
    }

    static final void updateAgentFabricState_aroundBody56(AgentServiceImpl ajc$this, String vsmAgentId, FabricObjectHealthStatus healthStatus, FabricBaseStatus fabricStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentFabricState(vsmAgentId, healthStatus, fabricStatus);
    }

    static final void updateAgentFabricState_aroundBody58(AgentServiceImpl ajc$this, String vsmAgentId, FabricObjectHealthStatus healthStatus, FabricBaseStatus fabricStatus, JoinPoint joinPoint) {
        ajc$this.updateAgentFabricState(vsmAgentId, healthStatus, fabricStatus);
    }

    static final void updateInstalledServiceVersion_aroundBody60(AgentServiceImpl ajc$this, VSMAgent vsmAgent, String upgradeVersion, JoinPoint joinPoint) {
        ajc$this.updateInstalledServiceVersion(vsmAgent, upgradeVersion);
    }

    static final void updateInstalledServiceVersion_aroundBody62(AgentServiceImpl ajc$this, VSMAgent vsmAgent, String upgradeVersion, JoinPoint joinPoint) {
        ajc$this.updateInstalledServiceVersion(vsmAgent, upgradeVersion);
    }

    static final void updateVsmAgentState_aroundBody64(AgentServiceImpl ajc$this, String vsmAgentId, VsmAgentState vsmAgentState, JoinPoint joinPoint) {
        ajc$this.updateVsmAgentState(vsmAgentId, vsmAgentState);
    }

    static final void updateVsmAgentState_aroundBody66(AgentServiceImpl ajc$this, String vsmAgentId, VsmAgentState vsmAgentState, JoinPoint joinPoint) {
        ajc$this.updateVsmAgentState(vsmAgentId, vsmAgentState);
    }

    static final void updateVSMAgentAllocatedIPaddress_aroundBody68(AgentServiceImpl ajc$this, String vsmAgentId, AllocatedIpAddress allocatedIpAddress, JoinPoint joinPoint) {
        ajc$this.updateVSMAgentAllocatedIPaddress(vsmAgentId, allocatedIpAddress);
    }

    static final void updateVSMAgentAllocatedIPaddress_aroundBody70(AgentServiceImpl ajc$this, String vsmAgentId, AllocatedIpAddress allocatedIpAddress, JoinPoint joinPoint) {
        ajc$this.updateVSMAgentAllocatedIPaddress(vsmAgentId, allocatedIpAddress);
    }

    /**
     * These bodies take no JoinPoint; they belong to methods declared with only a transaction
     * annotation, from getVSMAgentsOnHost through getAgentsByServiceId.
     */
    static final Collection<String> getVSMAgentsOnHost_aroundBody72(AgentServiceImpl ajc$this, String hostId) {
        return ajc$this.getVSMAgentsOnHost(hostId);
    }

    static final String getHostForVsmAgent_aroundBody74(AgentServiceImpl ajc$this, String vsmAgentId) {
        return ajc$this.getHostForVsmAgent(vsmAgentId);
    }

    static final String getAgentIdByServiceAndHostId_aroundBody76(AgentServiceImpl ajc$this, String serviceId, String hostId) {
        return ajc$this.getAgentIdByServiceAndHostId(serviceId, hostId);
    }

    static final void updateVmConfigInfoSent_aroundBody78(AgentServiceImpl ajc$this, String vsmAgentId, boolean hasSent) {
        ajc$this.updateVmConfigInfoSent(vsmAgentId, hasSent);
    }

    /**
     * Forwards updateUpgradeVmId, whose VM, version and state handling are described at the method
     * itself.
     */
    static final void updateUpgradeVmId_aroundBody80(AgentServiceImpl ajc$this, String vsmAgentId, String upgradeVmId) {
        ajc$this.updateUpgradeVmId(vsmAgentId, upgradeVmId);
    }

    static final VSMAgent getAgentByVmId_aroundBody82(AgentServiceImpl ajc$this, String vmId) {
        return ajc$this.getAgentByVmId(vmId);
    }

    static final Collection<VSMAgent> getAgentsByServiceId_aroundBody84(AgentServiceImpl ajc$this, String serviceId) {
        return ajc$this.getAgentsByServiceId(serviceId);
    }

    /**
     * From here the bodies again take a JoinPoint, matching methods that also carry the retry
     * annotation.
     */
    static final void updateUpgradeFlagForAllAgents_aroundBody86(AgentServiceImpl ajc$this, String deploymentUnitId, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlagForAllAgents(deploymentUnitId, upgradeInProgress);
    }

    static final void updateUpgradeFlagForAllAgents_aroundBody88(AgentServiceImpl ajc$this, String deploymentUnitId, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlagForAllAgents(deploymentUnitId, upgradeInProgress);
    }

    /**
     * Forwards the id-based updateUpgradeFlag, which looks the agent up before delegating.
     */
    static final void updateUpgradeFlag_aroundBody90(AgentServiceImpl ajc$this, String vsmAgentId, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlag(vsmAgentId, upgradeInProgress);
    }

    static final void updateUpgradeFlag_aroundBody92(AgentServiceImpl ajc$this, String vsmAgentId, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlag(vsmAgentId, upgradeInProgress);
    }

    /**
     * Forwards the VSMAgent overload of updateUpgradeFlag, chosen by the static type of the agent
     * argument.
     */
    static final void updateUpgradeFlag_aroundBody94(AgentServiceImpl ajc$this, VSMAgent agent, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlag(agent, upgradeInProgress);
    }

    static final void updateUpgradeFlag_aroundBody96(AgentServiceImpl ajc$this, VSMAgent agent, boolean upgradeInProgress, JoinPoint joinPoint) {
        ajc$this.updateUpgradeFlag(agent, upgradeInProgress);
    }

    static final void updateAgentMoid_aroundBody98(AgentServiceImpl ajc$this, VSMAgent agent, String moid, JoinPoint joinPoint) {
        ajc$this.updateAgentMoid(agent, moid);
    }

    static final void updateAgentMoid_aroundBody100(AgentServiceImpl ajc$this, VSMAgent agent, String moid, JoinPoint joinPoint) {
        ajc$this.updateAgentMoid(agent, moid);
    }

    /**
     * Last pair, forwarding the bulk state change to updateAllVsmAgentsState.
     */
    static final void updateAllVsmAgentsState_aroundBody102(AgentServiceImpl ajc$this, VsmAgentState oldState, VsmAgentState newState, JoinPoint joinPoint) {
        ajc$this.updateAllVsmAgentsState(oldState, newState);
    }

    static final void updateAllVsmAgentsState_aroundBody104(AgentServiceImpl ajc$this, VsmAgentState oldState, VsmAgentState newState, JoinPoint joinPoint) {
        ajc$this.updateAllVsmAgentsState(oldState, newState);
    }
}
