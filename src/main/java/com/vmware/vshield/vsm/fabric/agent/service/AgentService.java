package com.vmware.vshield.vsm.fabric.agent.service;

import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.VsmAgentState;
import com.vmware.vshield.vsm.fabric.agent.model.PowerStatus;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.Collection;

/**
 * Operations on VSMAgent records. Most methods take the agent's id as a String rather than the
 * entity.
 */
public interface AgentService {

    /**
     * Creates the agent that needs to be installed on a host.
     *
     * @param deploymentUnit
     * @param agent
     * @param hostId
     * @return String
     */
    public abstract String createAgent(DeploymentUnit deploymentUnit,
            VSMAgent agent, String hostId);

    /**
     * Uninstalls the agent from the host.
     *
     * @param agentId
     */
    public abstract void deleteAgent(String agentId);

    /**
     * Updates the power status of an agent.
     *
     * @param agentId
     * @param powerStatus
     */
    public abstract void updateAgentPowerState(String agentId,
            PowerStatus powerStatus);

    /**
     * Updates the agent's health state and fabric state.
     *
     * @param agentId
     * @param healthState
     * @param fabricState
     */
    public abstract void updateAgentFabricState(String agentId,
            FabricObjectHealthStatus healthState, FabricBaseStatus fabricState);

    /**
     * Updates the service status for an agent.
     * @param agentId
     * @param status
     */
    public abstract void updateAgentServiceStatus(String agentId,
            ServiceStatus status);

    /**
     * @param agentId
     * @param vmConfigVariables
     */
    public abstract void updateAgentVmConfig(String agentId, String vmConfigVariables);

    /**
     * @param agentId
     * @param vmId
     */
    public abstract void updateAgentActiveVmId(String agentId, String vmId);

    /**
     * @param deploymentUnit
     */
    public abstract Collection<VSMAgent> getAllAgents(DeploymentUnit deploymentUnit);

    /*
     * Gets all vsm agents for a service id....
     */
    Collection<VSMAgent> getAllAgents(String deploymentUnitId);

    public abstract Collection<VSMAgent> getAllOrphanedAgents();

    /**
     * @param moid
     */
    public abstract VSMAgent getAgentByMoid(String moid);

    /**
     * @param agentId
     * @param ipAddress
     */
    public abstract void updateVSMAgentAllocatedIPaddress(String agentId,
            AllocatedIpAddress ipAddress);

    /**
     * @param vsmAgentId
     */
    public abstract VSMAgent getAgentByVSMAgentId(String vsmAgentId);

    /**
     * Returns id strings, not agents.
     */
    public abstract Collection<String> getVSMAgentsOnHost(String hostId);

    /**
     * @param vsmAgentId
     */
    public abstract String getHostForVsmAgent(String vsmAgentId);

    /**
     * Looks an agent up by the pair of service and host, not by either one alone.
     */
    public abstract String getAgentIdByServiceAndHostId(String serviceId,
            String hostId);

    public abstract Identifier getDeploymentUnitForAgent(String agentId);

    public abstract void updateVmConfigInfoSent(String agentId,
            boolean vmConfigSent);

    /**
     * Stores the id of the VM on which a service upgrade is being performed, separate from vmid
     * and activeVmId.
     */
    public abstract void updateUpgradeVmId(String agentId, String vmId);

    /**
     * If this uses getAgentByVmid, an agent is found whether vmId is its vmid or its activeVmId.
     */
    public abstract VSMAgent getAgentByVmId(String vmId);

    Collection<VSMAgent> getAgentsByServiceId(String serviceId);

    void updateAgentErrorDescription(String agentId, String errorId,
            String errorMessage);

    void updateVsmAgentState(String vsmAgentId, VsmAgentState vsmAgentState);

    /*
     * Update all vsm agent's state if vsm agent's state match
     * @param currentVsmAgentState
     * @param newVsmAgentState
     */
    void updateAllVsmAgentsState(VsmAgentState currentVsmAgentState,
            VsmAgentState newVsmAgentState);

    /*
     * Update upgradeInProgress flag for all the vsm agent for given service.
     * @param serviceId
     * @param flag, the flag
     */
    void updateUpgradeFlagForAllAgents(String deploymentUnitId, boolean upgradeInProgress);

    /*
     * Update upgradeInProgress flag for the given vsm agent.
     * @param agentId
     * @param flag, the flag
     */
    void updateUpgradeFlag(String agentId, boolean upgradeInProgress);

    /*
     * Update upgradeInProgress flag for the given vsm agent.
     * @param agent
     * @param flag, the flag
     */
    void updateUpgradeFlag(VSMAgent agent, boolean upgradeInProgress);

    /*
     * Update moid of vsmagent,
     *
     * @param agent
     * @param moid
     */
    void updateAgentMoid(VSMAgent agent, String moid);

    /*
     * Update installed service version of vsmagent,
     *
     * @param agent
     * @param installedServiceVersion
     */
    void updateInstalledServiceVersion(VSMAgent agent, String installedServiceVersion);

}
