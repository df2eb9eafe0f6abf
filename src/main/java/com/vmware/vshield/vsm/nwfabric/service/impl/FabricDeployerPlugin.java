/*
 * Handles agent events for one host at a time. Status-change and VIB-installed events are sent to
 * handlers that ask FabricDeployer whether the fabric is installed on the host, then either record
 * the host as prepared or dispatch follow-up events through EventHandlerManager. Each handler that
 * records state or dispatches first takes the per-host lock object from FabricDeployer, so
 * handlers using the same lock object for one host do not overlap. Cluster-level actions do
 * nothing, and licensing is refused when an AV-only license is assigned.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.DefaultAlarmResolutionPolicy;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginException;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.license.service.LicenseService;
import com.vmware.vshield.vsm.nwfabric.model.FeatureStatus;
import com.vmware.vshield.vsm.nwfabric.model.ResourcePrepStatus;
import com.vmware.vshield.vsm.nwfabric.service.FabricDeployer;
import com.vmware.vshield.vsm.nwfabric.service.HostRePreparedEvent;
import com.vmware.vshield.vsm.utils.EventHandlerManager;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vdn.service.AgentHealthStatusFailedEvent;
import com.vmware.vshield.vsm.vdn.service.VibReinstallEvent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

/**
 * This plugin will implement the specific details of the feature deployment.
 */
@Configurable
public class FabricDeployerPlugin implements DeploymentPlugin {
    private static final Logger logger              = Logger.getLogger();

    private static final String PLUGIN_ID                = "nwfabric_plugin";

    /**
     * Message key that getLocalizedErrorDescription resolves through LocaleUtils for the current
     * locale.
     */
    private static final String PLUGIN_ERROR_DESCRIPTION = "com.vmware.vshield.vsm.nwfabric.service.nwfabricFail";

    @Autowired
    private FabricDeployer      fabricDeployer;

    @Autowired
    private AgentService        agentService;

    @Autowired
    private EventHandlerManager evHandlerMgr;
    
    @Autowired
    private LicenseService      licenseService;

    // this operation is host based operation and not cluster operation.
    @Override
    public void performAction(FabricEvent event, String hostId, AgentDto agentDto) throws DeploymentPluginException {
        logger.debug("Fabric Event ({}) on {}.", event.getEventTypeId(), hostId);

        String eventType = event.getEventTypeId();
        // One string can equal only one of the two type ids, so at most one handler runs per call;
        // any other event type does nothing.
        if ("com.vmware.vim.eam.agent.statusChanged".equals(eventType)) {
            processAgentStatusChange(hostId, event, agentDto);
        }

        if ("com.vmware.vim.eam.agent.task.vibInstalled".equals(eventType)) {
            processVibInstalledEvent(hostId, event, agentDto);
        }
    }

    @Override
    public boolean isInterestedIn(FabricEvent event) {
        String eventType = event.getEventTypeId();
        // Must accept exactly the event types that performAction handles, so both places need the
        // same change if a type is added.
        if (!"com.vmware.vim.eam.agent.statusChanged".equals(eventType)
                && !"com.vmware.vim.eam.agent.task.vibInstalled".equals(eventType)) {
            return false;
        }

        return true;
    }

    private void processVibInstalledEvent(String hostId, FabricEvent e, AgentDto agentDto) {
        Map<String, Object> extraInfo = new HashMap<String, Object>();
        // A fresh map is passed to getStatus, and its contents are not read afterwards.
        FeatureStatus hostFabricStatus = fabricDeployer.getStatus(hostId, extraInfo);
        // A null status or one that is not installed only logs the event, so no reinstall event
        // goes out for a host without the fabric.
        if ((hostFabricStatus != null) && hostFabricStatus.isInstalled()) {
            processVibReinstall(hostId);
        } else {
            logger.info("Ignoring {} for {} as fabric installState is {}", new Object[] { e.getEventTypeId(), hostId,
                    ((hostFabricStatus != null) ? hostFabricStatus.isInstalled() : null) });
        }
    }

    private void processAgentStatusChange(String hostId, FabricEvent e, AgentDto agentDto) {
        String newStatusStr = null;
        // The agent is looked up again by its id, so an agent removed between the event and its
        // handling makes the event be dropped with an error log.
        VSMAgent agent = agentService.getAgentByVSMAgentId(agentDto.getAgentId());
        if (agent == null) {
            logger.error("agent {} seems to be deleted before processing event {}",
                    new Object[] { agentDto, e.getEventTypeId() });
            return;
        }

        // Legacy agents are skipped before their health state is read.
        if (fabricDeployer.isLegacyAgent(agentDto.getAgentId())) {
            logger.info("Agent {} is still legacy. Ignoring - {}", new Object[] { agentDto, e });
            return;
        }

        try {
            // Host preparation runs only when the agent health is SUCCEEDED and the fabric reports
            // installed; any other state falls through to the FAILED check.
            if (agent.getHealthState() == FabricObjectHealthStatus.SUCCEEDED) {
                logger.info("FabricEvent for agent {} received. Updating host {} with new status ({}).", new Object[] {
                        agent, hostId, newStatusStr });
                Map<String, Object> extraInfo = new HashMap<String, Object>();
                FeatureStatus hostFabricStatus = fabricDeployer.getStatus(hostId, extraInfo);
                if ((hostFabricStatus != null) && hostFabricStatus.isInstalled()) {
                    processHostPrepared(hostId);
                } else {
                    logger.info("Ignoring {} for {} as fabric installState is {}", new Object[] {
                            agent.getHealthState(), hostId,
                            ((hostFabricStatus != null) ? hostFabricStatus.isInstalled() : null) });
                }
            }
            // A FAILED agent dispatches the failure event without checking whether the fabric is
            // installed.
            if (agent.getHealthState() == FabricObjectHealthStatus.FAILED) {
                processAgentHealthStatusFailed(hostId);
            }
        } catch (XvsException ex) {
            // Any XvsException from the calls above is logged and swallowed, so performAction
            // returns normally and the event is not retried here.
            logger.error(ex, "synchronizeHost failed.");
        }

    }

    private void processHostPrepared(String hostId) {
        // get the lock for this host and synchronize on that.
        Object hostLock = fabricDeployer.getHostLock(hostId);

        logger.info("Host prep process trying to acquire lock {} for Host {} .", hostLock, hostId);

        // Holding the host lock keeps the prepared-check and the mark together, so two status
        // events for one host cannot both see it as unprepared and both mark it.
        synchronized (hostLock) {
            logger.debug("Host prep process acquired lock {} for Host {} .", hostLock, hostId);
            // first check, if this event is already processed.
            if (isHostPrepared(hostId)) {
                logger.info("Host {} is already prepared. Dispatching re-prepared event.", hostId);
                // dispatch event
                HostRePreparedEvent hostRePreparedEvent = getHostRePreparedEvent(hostId);
                evHandlerMgr.dispatchEvent(hostRePreparedEvent);
                logger.debug("Host prep process released lock {} for Host {} .", hostLock, hostId);
                return;
            }

            // Writes prepared = true only on the path where the lookup did not report the host as
            // prepared.
            markHostPrepState(hostId, true);

        }

        logger.debug("Host prep process released lock {} for Host {} .", hostLock, hostId);
    }

    private void processVibReinstall(String hostId) {
        // get the lock for this host and synchronize on that.
        Object hostLock = fabricDeployer.getHostLock(hostId);

        logger.info("Vib Reinstall process trying to acquire lock {} for Host {} .", hostLock, hostId);

        synchronized (hostLock) {
            logger.debug("Vib Reinstall process acquired lock {} for Host {} .", hostLock, hostId);

            logger.info("Host {} is already prepared. Dispatching Vib Reinstall event.", hostId);
            // dispatch event
            VibReinstallEvent vibReinstallEvent = new VibReinstallEvent(hostId);
            // The event is dispatched while the host lock is still held.
            evHandlerMgr.dispatchEvent(vibReinstallEvent);
            logger.debug("Vib reinstall process released lock {} for Host {} .", hostLock, hostId);
        }
    }

    private void processAgentHealthStatusFailed(String hostId) {
        // get the lock for this host and synchronize on that.
        Object hostLock = fabricDeployer.getHostLock(hostId);

        logger.info("Agent health status failed process trying to acquire lock {} for Host {} .", hostLock, hostId);

        synchronized (hostLock) {
            logger.debug("Agent health status failed process acquired lock {} for Host {} .", hostLock, hostId);

            logger.info("Host {} has a failed agent status. Dispatching AgentHealthStatusFailedEvent.", hostId);

            // dispatch event
            AgentHealthStatusFailedEvent agentHealthStatusFailedEvent = new AgentHealthStatusFailedEvent(hostId);
            // As with the other dispatches, this runs under the host lock, so it is ordered with
            // prep and reinstall handling for the same host.
            evHandlerMgr.dispatchEvent(agentHealthStatusFailedEvent);
            logger.debug("Agent health status failed process released lock {} for Host {} .", hostLock, hostId);
        }
    }

    private boolean isHostPrepared(String hostId) {
        // Asks for the status of a one-element host list, so exactly one entry is expected back.
        List<ResourcePrepStatus> prepStatusList = fabricDeployer.getResourcePrepStatus(Arrays.asList(hostId));
        ResourcePrepStatus prepStatus = (prepStatusList.size() == 1) ? prepStatusList.get(0) : null; // since we asked
                                                                                                    // for single host
                                                                                                    // id
        return (prepStatus != null) ? prepStatus.isResourcePrepared() : false;
    }

    private void markHostPrepState(String hostId, boolean isPrepared) {
        logger.info("Marking Host {} as prepared = {}", hostId, isPrepared);
        // A new status object carrying only the host id and the flag is built and stored; no
        // existing record is read first.
        ResourcePrepStatus hostPrepStatus = new ResourcePrepStatus();
        hostPrepStatus.setResourceId(hostId);
        hostPrepStatus.setResourcePrepared(isPrepared);
        fabricDeployer.setResourcePrepStatus(hostPrepStatus);
    }

    private HostRePreparedEvent getHostRePreparedEvent(String hostId) {
        HostRePreparedEvent ev = new HostRePreparedEvent();
        ev.setHostId(hostId);
        return ev;
    }

    @Override
    public String getId() {
        return PLUGIN_ID;
    }

    @Override
    public void performAction(FabricEvent event, DeploymentUnitDto deploymentUnitDto, String clusterId) {
        // This operation is not supported in this plugin.
        return;
    }

    @Override
    public String getLocalizedErrorDescription() {
        return LocaleUtils.getLocalizedMessage(PLUGIN_ERROR_DESCRIPTION);
    }

    @Override
    public DefaultAlarmResolutionPolicy getDefaultAlarmResolutionPolicy(SystemAlarm alarmInfo) {
        // Every alarm gets ONLY_EXECUTE, whatever the alarm details are.
        return DefaultAlarmResolutionPolicy.ONLY_EXECUTE;
    }

    @Override
    public boolean isLicensed() {
        // Licensing fails only when an AV-only license is assigned; every other license state
        // allows the plugin.
        if (licenseService.isAVOnlyLicenseAssigned()) {
        	logger.error("Operation is not allowed by the AVOnly license");
			return false;
		}
		return true;
	}
}
