/*
 * Receives EAM (ESX Agent Manager) events from vCenter and updates the matching deployment units
 * and agents. Annotations on each handler pick which event type ids it takes. Most handlers log
 * the event, turn its key/value arguments into a map, and resolve either a deployment unit (under
 * a per-agency lock) or a VSMAgent record. They then fetch the current runtime from EamService,
 * wrap the event in a FabricEventImpl and hand everything to EamListenerHelper. Agent handlers may
 * create a missing agent record first, as long as its deployment unit exists and EAM still reports
 * the agent. Issue and task events that need no handling are only logged.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.EventEx;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.vcevents.VcEventEndpoint;
import com.vmware.vshield.vsm.vcevents.VcEventTypeId;
import com.vmware.vshield.vsm.vcevents.VcEventTypeIds;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Handlers are chosen by their VcEventTypeId or VcEventTypeIds annotation. The class keeps no
 * per-event state: every field is an injected collaborator, so handlers share only what those
 * services hold.
 */
@VcEventEndpoint
public class EamListener {
    private static final Logger logger = com.vmware.nsx.logging.Logger.getLogger();

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private EamService eamService;

    @Autowired
    private AgentService agentService;

    @Autowired
    private AgencyLock agencyLock;

    @Autowired
    private EamListenerHelper eamListenerHelper;

    @Autowired
    private FabricUtils fabricUtils;

    /**
     * A null array gives back null, not an empty map. For duplicate keys the later value wins
     * because HashMap.put replaces it: arguments [agentMoId=a, agentMoId=b] map agentMoId to b.
     */
    private Map<String, Object> convertKeyAnyValueListToMap(KeyAnyValue[] arguments) {
        if (arguments == null) {
            return null;
        }
        Map<String, Object> argumentsMap = new HashMap<String, Object>();
        for (KeyAnyValue kav : arguments) {
            argumentsMap.put(kav.getKey(), kav.getValue());
        }
        return argumentsMap;
    }

    /**
     * Reads agencyMoId and agencyName from the argument map. The lock is keyed by the name, but
     * the lookup uses the id. Returns null, with a warning, when VSM has no deployment unit for
     * that agency, and every caller then drops the event.
     */
    private DeploymentUnit getDeploymentUnitForAgency(EventEx event, Map<String, Object> argumentsMap)
        throws InterruptedException {
        String agencyId = (String) argumentsMap.get("agencyMoId");
        String agencyName = (String) argumentsMap.get("agencyName");
        // Starts as null so the finally block skips unlock when lockAgency throws, including on
        // interruption, before a lock was obtained.
        Lock lock = null;
        try {
            lock = agencyLock.lockAgency(agencyName);
            DeploymentUnit deploymentUnit = deploymentUnitService.getDeploymentUnitForAgency(agencyId);
            if (deploymentUnit == null) {
                logger.warn(
                    "event {} with arguments {} will not be processed as the deployment unit corresponding to given agency is not present in VSM",
                    event.getEventTypeId(), argumentsMap);
            }
            return deploymentUnit;
        } finally {
            // Unlocking in finally releases the agency lock even if the deployment-unit lookup
            // throws. Without it, later events for the same agency could block.
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    /**
     * Shortcut that always asks for creation of a missing agent; the two issue handlers use it.
     */
    private VSMAgent getVSMAgentForEvent(EventEx event) throws InterruptedException {
        return getVSMAgentForEvent(event, true);
    }

    /**
     * Builds the argument map from the event itself, for callers that have not built one yet.
     */
    private VSMAgent getVSMAgentForEvent(EventEx event, boolean createOnNotFound) throws InterruptedException {
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        return getVSMAgentForEvent(event, argumentsMap, createOnNotFound);
    }

    /**
     * Looks the agent up by the agentMoId argument. If no record exists and createOnNotFound is
     * false, it returns null.
     */
    private VSMAgent getVSMAgentForEvent(EventEx event, Map<String, Object> argumentsMap, boolean createOnNotFound)
        throws InterruptedException {

        String agentId = (String) argumentsMap.get("agentMoId");
        VSMAgent vsmAgent = agentService.getAgentByMoid(agentId);

        // Recovery path, for example a statusChanged event whose agent moid is not in the
        // database. If the agency maps to a deployment unit and EAM returns a runtime, the agent
        // is created and returned. If either is missing, the result is null and the calling
        // handler returns.
        if (vsmAgent == null && createOnNotFound) {
            DeploymentUnit deploymentUnit = getDeploymentUnitForAgency(event, argumentsMap);
            if (deploymentUnit == null) {
                return null;
            }
            Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(agentId);
            if (agentRuntime == null) {
                logger.warn("event {} with arguments {} will not be processed as the eam agent is not available",
                    event.getEventTypeId(), argumentsMap);
                return null;
            }
            // From here on the event must carry a host argument, because the host moid given to
            // the helper is read from event.getHost() without a null check.
            logger
                .warn(
                    "Agent corresponding to even {} with arguments {} is not present in db although its deployment unit is.Agent created event seems to have missed.Will create the agent now",
                    event.getEventTypeId(), argumentsMap);
            // The helper gets a synthetic agent.created event without the triggering event
            // attached, so it processes this as an ordinary creation. A null VSM agent id is
            // passed because no record exists yet.
            FabricEventImpl fabricEvent = new FabricEventImpl("com.vmware.vim.eam.agent.created");
            vsmAgent =
                eamListenerHelper.onAgentCreate(deploymentUnit.getObjectId(), null, agentRuntime, event.getHost()
                    .getHost().getValue(), fabricEvent);
            return vsmAgent;
        }
        return vsmAgent;
    }

    /**
     * Ignores the event when the agency has no deployment unit. Otherwise it passes the agency
     * name taken from the event arguments, along with the wrapped event.
     */
    @VcEventTypeId("com.vmware.vim.eam.agency.destroyed")
    public void onAgencyDestroyed(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        DeploymentUnit deploymentUnit = getDeploymentUnitForAgency(event, argumentsMap);
        if (deploymentUnit == null) {
            return;
        }

        String agencyName = (String) argumentsMap.get("agencyName");
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.onAgencyDestroyed(fabricEvent, deploymentUnit.getObjectId(), agencyName);
    }


    /**
     * Handles agency create, goal-state, status and update events alike. The runtime is fetched
     * using the agency id stored on the deployment unit, not the event's agencyMoId, so both must
     * name the same agency.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agency.create", "com.vmware.vim.eam.agency.goalstate",
        "com.vmware.vim.eam.agency.statusChanged", "com.vmware.vim.eam.agency.updated" })
    public void onAgencyInfoChange(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        DeploymentUnit deploymentUnit = getDeploymentUnitForAgency(event, argumentsMap);
        if (deploymentUnit == null) {
            return;
        }

        String agencyName = (String) argumentsMap.get("agencyName");
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        EamObject.RuntimeInfo agencyRuntime = eamService.getAgencyRuntime(deploymentUnit.getAgencyId());
        eamListenerHelper.onAgencyInfoChange(deploymentUnit.getObjectId(), fabricEvent, agencyRuntime, agencyName);
    }

    /**
     * Looks up the agent with createOnNotFound false, because this event is the creation itself. A
     * recovery create here would race with the one below. The existing record's id, or null if
     * there is none, goes to the helper with the runtime fetched by the agentMoId argument.
     */
    @VcEventTypeId("com.vmware.vim.eam.agent.created")
    public void onAgentCreate(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        DeploymentUnit deploymentUnit = getDeploymentUnitForAgency(event, argumentsMap);
        if (deploymentUnit == null) {
            return;
        }

        VSMAgent vsmAgent = getVSMAgentForEvent(event, argumentsMap, false);
        String vsmAgentId = null;
        if (vsmAgent != null) {
            vsmAgentId = vsmAgent.getObjectId();
        }
        String agentMoid = (String) argumentsMap.get("agentMoId");
        // The host argument is read without a null check, so this handler relies on EAM attaching
        // a host to agent.created events.
        String hostMoid = event.getHost().getHost().getValue();
        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(agentMoid);

        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper
            .onAgentCreate(deploymentUnit.getObjectId(), vsmAgentId, agentRuntime, hostMoid, fabricEvent);
    }

    /**
     * Covers both destroyed variants. An agent with no VSM record is ignored rather than
     * recreated, since creating it only to remove it would be pointless.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agent.destroyed", "com.vmware.vim.eam.agent.destroyedNoHost" })
    public void onAgentDestroyed(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        VSMAgent agent = getVSMAgentForEvent(event, argumentsMap, false);
        if (agent == null) {
            return;
        }

        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.onAgentDestroyed(agent, fabricEvent);
    }

    /**
     * May recreate a missing agent record first. The runtime is then read using the moid stored on
     * the record, which matches agentMoId because the record was found or created from that id.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agent.statusChanged", "com.vmware.vim.eam.agent.goalstate" })
    public void onAgentStatusChange(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        VSMAgent vsmAgent = getVSMAgentForEvent(event, argumentsMap, true);
        if (vsmAgent == null) {
            return;
        }

        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.updateAgentStateForStatusChangeEvents(vsmAgent.getObjectId(), agentRuntime, fabricEvent);
    }

    /**
     * Only logs the formatted message. Unlike the other handlers it does not call
     * logEventsAndIssues, so no event details or arguments are logged.
     */
    @VcEventTypeId("com.vmware.vim.eam.login.succeeded")
    public void onLoginSucceeded(EventEx event) {
        logger.info("logged in to EAM {} ", event.getFullFormattedMessage());
    }

    /**
     * Builds the argument map before logging, unlike the other handlers. The order does not matter
     * because logEventsAndIssues only reads the event.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn",
        "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning" })
    public void onMarkAgentAvailable(EventEx event) throws InterruptedException {
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        logEventsAndIssues(event);
        VSMAgent vsmAgent = getVSMAgentForEvent(event, argumentsMap, true);
        if (vsmAgent == null) {
            return;
        }

        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        // Hands the refreshed runtime and the wrapped event to the helper's agent-hook processing
        // for both power-on and provisioning variants.
        eamListenerHelper.processAgentHook(vsmAgent.getObjectId(), agentRuntime, fabricEvent);
    }

    /**
     * VIB install and uninstall task events. A missing agent record is recreated before the helper
     * sees the event.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agent.task.vibInstalled", "com.vmware.vim.eam.agent.task.vibUninstalled" })
    public void onVibEvent(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        VSMAgent vsmAgent = getVSMAgentForEvent(event, argumentsMap, true);
        if (vsmAgent == null) {
            return;
        }

        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.onVibEvent(vsmAgent.getObjectId(), fabricEvent, agentRuntime);
    }

    /**
     * Deploy, delete and power VM task events for an agent. They follow the same resolve, refresh
     * and delegate sequence as the VIB handler, with a different helper entry point.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.agent.task.deleteVm", "com.vmware.vim.eam.agent.task.deployVm",
        "com.vmware.vim.eam.agent.task.powerOffVm", "com.vmware.vim.eam.agent.task.powerOnVm" })
    public void onVmEvent(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        Map<String, Object> argumentsMap = convertKeyAnyValueListToMap(event.getArguments());
        VSMAgent vsmAgent = getVSMAgentForEvent(event, argumentsMap, true);
        if (vsmAgent == null) {
            return;
        }

        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());
        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.onVmEvent(vsmAgent.getObjectId(), fabricEvent, agentRuntime);
    }

    /**
     * Uses the one-argument lookup, so a missing agent is created. No FabricEventImpl is built
     * here; the agent state is updated straight from the fresh runtime.
     */
    @VcEventTypeId("com.vmware.vim.eam.issue.noAgentVmDatastore")
    public void handleNoAgentVmDatastore(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        VSMAgent vsmAgent = getVSMAgentForEvent(event);
        if (vsmAgent == null) {
            return;
        }

        logger.info("using vsmagent {} for {} event on agent {}", vsmAgent, event.getEventTypeId(), vsmAgent.getMoid());
        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());
        eamListenerHelper.updateAgentState(vsmAgent.getObjectId(), agentRuntime, true, false);
        // without agency-level datastore support, fall back to the datastore configured on the host
        if (!eamService.isAgencyLevelDatastoreSupported()) {
            fabricUtils.setAgentDataStoreOnHost(vsmAgent.getObjectId());
        }
    }

    /**
     * Resolves or recreates the agent, then passes the wrapped event and current runtime to the
     * helper's stateless-host processing.
     */
    @VcEventTypeId("com.vmware.vim.eam.issue.vibRequiresHostInMaintenanceMode")
    public void handleVibRequiresHostInMaintainanceMode(EventEx event) throws InterruptedException {
        logEventsAndIssues(event);
        VSMAgent vsmAgent = getVSMAgentForEvent(event);
        if (vsmAgent == null) {
            return;
        }

        logger.info("using vsmagent {} for {} event on agent {}", vsmAgent, event.getEventTypeId(), vsmAgent.getMoid());
        Agent.RuntimeInfo agentRuntime = eamService.getAgentRuntime(vsmAgent.getMoid());

        FabricEventImpl fabricEvent = new FabricEventImpl(event.getEventTypeId());
        fabricEvent.setEvent(event);
        eamListenerHelper.processStatelessHost(vsmAgent.getObjectId(), fabricEvent, agentRuntime);
    }

    /**
     * Doubles as the handler for many issue, task and session event types that need nothing beyond
     * logging. It is also called at the start of most other handlers. The whole body sits in a try
     * block, so a failure while formatting is logged and never stops the caller's processing.
     */
    @VcEventTypeIds({ "com.vmware.vim.eam.issue.cannotAccessAgentOVF", "com.vmware.vim.eam.issue.cannotAccessAgentVib",
        "com.vmware.vim.eam.issue.hostInMaintenanceMode", "com.vmware.vim.eam.issue.hostInStandbyMode",
        "com.vmware.vim.eam.issue.hostPoweredOff", "com.vmware.vim.eam.issue.incompatibleHostVersion",
        "com.vmware.vim.eam.issue.insufficientIpAddresses", "com.vmware.vim.eam.issue.insufficientResources",
        "com.vmware.vim.eam.issue.insufficientSpace", "com.vmware.vim.eam.issue.missingAgentIpPool",
        "com.vmware.vim.eam.issue.missingDvFilterSwitch", "com.vmware.vim.eam.issue.noAgentVmNetwork",
        "com.vmware.vim.eam.issue.orphandedDvFilterSwitch", "com.vmware.vim.eam.issue.orphanedAgency",
        "com.vmware.vim.eam.issue.ovfInvalidFormat", "com.vmware.vim.eam.issue.ovfInvalidProperty",
        "com.vmware.vim.eam.issue.unknownAgentVm", "com.vmware.vim.eam.issue.vibCannotPutHostInMaintenanceMode",
        "com.vmware.vim.eam.issue.vibInvalidFormat", "com.vmware.vim.eam.issue.vibNotInstalled",
        "com.vmware.vim.eam.issue.vibRequiresHostReboot", "com.vmware.vim.eam.issue.vibRequiresManualInstallation",
        "com.vmware.vim.eam.issue.vibRequiresManualUninstallation", "com.vmware.vim.eam.issue.vmCorrupted",
        "com.vmware.vim.eam.issue.vmDeployed", "com.vmware.vim.eam.issue.vmMarkedAsTemplate",
        "com.vmware.vim.eam.issue.vmNotDeployed", "com.vmware.vim.eam.issue.vmOrphaned",
        "com.vmware.vim.eam.issue.vmPoweredOff", "com.vmware.vim.eam.issue.vmPoweredOn",
        "com.vmware.vim.eam.issue.vmSuspended", "com.vmware.vim.eam.issue.vmWrongFolder",
        "com.vmware.vim.eam.issue.vmWrongResourcePool", "com.vmware.vim.eam.login.invalid",
        "com.vmware.vim.eam.logout", "com.vmware.vim.eam.task.scanForUnknownAgentVmsCompleted",
        "com.vmware.vim.eam.task.scanForUnknownAgentVmsInitiated", "com.vmware.vim.eam.task.setupDvFilter",
        "com.vmware.vim.eam.task.tearDownDvFilter", "com.vmware.vim.eam.unauthorized.access",
        "com.vmware.vim.eam.vum.failedtouploadvib" })
    public void logEventsAndIssues(EventEx event) {
        try {

            HostEventArgument host = event.getHost();
            ComputeResourceEventArgument computeResource = event.getComputeResource();
            NetworkEventArgument network = event.getNet();
            DvsEventArgument dvs = event.getDvs();
            DatastoreEventArgument datastore = event.getDs();
            DatacenterEventArgument datacenter = event.getDatacenter();
            VmEventArgument vm = event.getVm();

            // The chain id is what the message labels as the event id.
            StringBuilder sb = new StringBuilder("received event from eam.");
            sb.append(" Event id is ").append(event.getChainId());
            sb.append(", event type id is ").append(event.getEventTypeId());
            sb.append(", created at ").append(event.getCreatedTime().getTime());
            // Each optional object reference is appended only when present. A null inner
            // reference, such as an argument without its managed object, throws and ends up in the
            // catch below.
            if (host != null) {
                sb.append(", host id is ").append(host.getHost().getValue()).append(", host name is ")
                    .append(host.getName());
            }
            if (network != null) {
                sb.append(", network id is ").append(network.getNetwork().getValue()).append(", network name is ")
                    .append(network.getName());
            }
            if (computeResource != null) {
                sb.append(", compute resource id is ").append(computeResource.getComputeResource().getValue())
                    .append(", compute resource name is ").append(computeResource.getName());
            }
            if (dvs != null) {
                sb.append(", dvs id is ").append(dvs.getDvs().getValue()).append(", dvs name is ").append(dvs.getName());
            }
            if (datastore != null) {
                sb.append(", datastore id is ").append(datastore.getDatastore().getValue()).append(", datastore name is ")
                    .append(datastore.getName());
            }
            if (datacenter != null) {
                sb.append(", datacenter id is ").append(datacenter.getDatacenter().getValue())
                    .append(", datacenter name is ").append(datacenter.getName());
            }
            if (vm != null) {
                sb.append(", vm id is ").append(vm.getVm().getValue()).append(", vm name is ").append(vm.getName());
            }
            // Arguments are joined with a comma before every entry except the first. For example,
            // agentMoId=a and agencyName=n become "[agentMoId = a, agencyName = n]".
            if (event.getArguments() != null) {
                sb.append(", event arguments are [");
                boolean first = true;
                for (KeyAnyValue argument : event.getArguments()) {
                    if (first) {
                        first = false;
                    } else {
                        sb.append(", ");
                    }
                    sb.append(argument.getKey()).append(" = ").append(argument.getValue());
                }
                sb.append("]");
            }
            // Events that carry a fault are logged at error level with the exception attached; all
            // others at info level.
            Exception ex = event.getFault();
            if (ex == null) {
                logger.info(sb.toString());
            } else {
                logger.error(ex, sb.toString());
            }

        } catch (Exception ex) {
            // Only the type id is logged here, because building the full message is what failed.
            logger.error(ex, "Error while logging event {}", event.getEventTypeId());
        }
    }
}
