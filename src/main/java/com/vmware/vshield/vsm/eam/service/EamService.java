package com.vmware.vshield.vsm.eam.service;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.vim.EsxAgentConfigManager;
import com.vmware.vshield.vsm.eam.EamObjectTypeBinding;
import com.vmware.vshield.vsm.eam.model.AgencyInfo;
import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import java.util.Collection;

/**
 * The EAM library that registers service with EAM and provides all the include functions.
 * 
 */
public interface EamService {

    /**
     * Register with EAM and returns the agency object
     * 
     * @param agencyConfig
     * @return The agency returned from VC, including the moId of the agency.
     */
    public Agency register(final EamAgencyConfig agencyConfig);

    /**
     * Disable the agency in EAM service.
     * 
     * @param agencyId
     */
    public void disable(final String agencyId);

    /**
     * Enable the agency in EAM service.
     * 
     * @param agencyId
     */
    public void enable(final String agencyId);

    /**
     * Destroy the agency.
     * 
     * @param agencyId
     */
    public void destroy(final String agencyId);

    /**
     * Uninstall the agents for the agency.
     * 
     * @param agencyId
     */
    public void uninstall(final String agencyId);

    /**
     * Update Agency service in the EAM
     * 
     * @param agencyId
     * @param agencyConfig
     */
    public void update(final String agencyId, final EamAgencyConfig agencyConfig);

    /**
     * Set the scope of the agency
     * 
     * @param agencyId
     * @param clusters
     */
    public void updateAgencyScope(final String agencyId, final Collection<String> clusters);

    /**
     * Get the agency
     * 
     * @param agencyId
     * @return
     */
    public Agency getAgency(final String agencyId);

    /**
     * Get all the agencies
     * 
     * @return
     */
    public Collection<Agency> getAllAgencies();

    /**
     * Get all the agents under a agency
     * 
     * @param agencyId
     * @return
     */
    public Agent[] getAgents(final String agencyId);

    /**
     * Get the agent in EAM according to moid.
     * 
     * @param agentMoid
     * @return
     */
    public Agent getAgentByMoid(final String agentMoid);

    /**
     * Get the agent of the agency on the specified host
     * 
     * @param agencyid
     * @param hostMoid
     * @return
     */
    public Agent getAgentByHost(final String agencyid, final String hostMoid);

    /**
     * Get agency information for the specified agency.
     * 
     * @param agencyId
     * @return
     */
    public AgencyInfo getAgencyState(final String agencyId);

    /**
     * Get the state of agency
     * 
     * @param agency
     * @return
     */
    public AgencyInfo getAgencyInfo(final Agency agency);

    /**
     * Get the URI of the agency.
     * 
     * @param agencyId
     * @return
     */
    public String getAgencyUri(final String agencyId);

    /**
     * Register and Return MoId
     * 
     * @param agencyConfig
     * @return
     */
    public String registerAndReturnMoid(final EamAgencyConfig agencyConfig);

    /**
     * Returns the EAM issues raised on objects of the given type that belong to the agency.
     * objectType selects which kind of EAM object under the agency is queried.
     */
    public Collection<Issue> getIssuesOnEamObject(final String moid,
            final EamObjectTypeBinding objectType);

    /**
     * The issue ids come first here, unlike the other methods, which take moid first. The ids
     * are the keys of Issue objects such as those returned by getIssuesOnEamObject for the same
     * moid and objectType.
     */
    public void resolveIssues(Collection<Integer> issueIds, final String moid,
            final EamObjectTypeBinding objectType);

    /**
     * Return true if agency level datastore is supported.
     */
    public boolean isAgencyLevelDatastoreSupported();

    /**
     * Gets agency runtime information by agencyId
     * 
     * @param agencyId
     * @return
     */
    public EamObject.RuntimeInfo getAgencyRuntime(String agencyId);

    /**
     * Gets the agent runtime information by agent moid.
     * 
     * @param agentMoid
     * @return
     */
    public Agent.RuntimeInfo getAgentRuntime(String agentMoid);

    /*------------------------------------------------------------------------------------------*/
    /*----------------------------- BACKWARD COMPATIBLE API ------------------------------------*/
    /*------------------------------------------------------------------------------------------*/
    // 1, Mark the agent with the specified moid as available.
    public void markAgentAsAvailable(final String agentMoid);

    // 2, Gets agency configureation information by agencyId
    public Agency.ConfigInfo getAgencyConfig(String agencyId);

    // 3, Get agent moids under a agency.
    public Collection<String> getAgentsNoThrow(final String agencyId);

    // 4, Get old agent vm information.
    @Deprecated
    public EsxAgentConfigManager.AgentVmInfo detectAndGetUpgradeVmInfo(final Agent.RuntimeInfo agentRuntimeInfo);

    // 5, Get the new agent vm information.
    @Deprecated
    public EsxAgentConfigManager.AgentVmInfo getAgentVmInfo(Agent.RuntimeInfo agentRuntimeInfo);
}
