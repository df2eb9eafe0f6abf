package com.vmware.vshield.vsm.fabric.agent.facade;

import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentHealthStatusDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * The Agent Facade(Remoting Destination)
 * <p>
 * Processes request from Agent.
 * 
 */
@RemotingDestination
public interface VsmAgentFacade {
    
    /**
     * Sets the status of the agent Only status values mentioned in the enum
     * ServiceStatus will be accepted. Any other status will result in an error.
     * 
     * @param agentId
     *            the id of the agent
     * @param status
     *            the status of the agent
     */
    public void setStatus(String agentId, AgentHealthStatusDto status);
    
    /**
     * Returns the health status of the agent.
     * 
     * @param agentId
     *            the id of the agent
     * @return status
     */
    public AgentHealthStatusDto getStatus(String agentId);
    
    /**
     * Returns details of the agent.
     * 
     * @param agentId
     *            the id of the agent
     * @return the agent details
     */
    public AgentDto getAgent(String agentId);
    
    /**
     * Returns the serviceId for the agent
     * 
     * @param agentId
     *            the id of the agent
     * @return the service id
     */
    public String getServiceId(String agentId);
    
    /**
     * Returns the details of the agents running on the given host. If no
     * agents are running on the host, the returned list is empty.
     * 
     * @param hostId
     *            the id of the host
     * @return the agents on the host
     */
    public AgentsDto getAgentsOnHost(String hostId);
    
    /**
     * Returns an AgentsDto object which contains a list of agent information
     * for agents associated with deploymentUnit.
     * 
     * @param deploymentUnitId
     *            the id of the deployment unit
     * @return the agents of the deployment unit
     */
    public AgentsDto getAgentsForDeploymentUnit(String deploymentUnitId);
}
