package com.vmware.vshield.vsm.fabric.agent.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.agent.converter.AgentDtoConverter;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentHealthStatusDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * VSM Agent Facade implementation
 * 
 */
@Service
public class VsmAgentFacadeImpl implements VsmAgentFacade {
    
    @Autowired
    private AgentService agentService;
    @Autowired
    private AgentDtoConverter agentDtoConverter;
    @Autowired
    private DeploymentUnitService deploymentUnitService;
    private static final Logger logger = Logger.getLogger();
    
    /**
     * Sets the status of the agent Only status values mentioned in the enum
     * ServiceStatus will be accepted. Any other status will result in an error.
     * 
     * @param agentId
     *            the id of the agent
     * @param status
     *            the status of the agent
     */
    
    @Override
    @Transactional
    public void setStatus(String agentId, AgentHealthStatusDto status) {
        logger.info("Received agentId = {}, status = {}", agentId, status);
        // The lookup comes first so that an unknown id raises ObjectNotFoundException instead of
        // the updates silently matching no agent.
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(agentId);
        if (vsmAgent == null) {
            throw new ObjectNotFoundException(agentId);
        }
        // valueOf needs the exact, case-sensitive name of a ServiceStatus constant; any other
        // string throws IllegalArgumentException. It runs before either update, so a bad status
        // writes nothing.
        agentService.updateAgentServiceStatus(agentId,
                ServiceStatus.valueOf(status.getStatus()));
        // This runs in the same transaction as the status update, so both changes commit together
        // or not at all.
        agentService.updateAgentErrorDescription(agentId, status.getErrorId(), status.getErrorDescription());
    }
    
    /**
     * Returns the health status of the agent.
     * 
     * @param agentId
     *            the id of the agent
     * @return status
     */
    @Override
    @Transactional(readOnly = true)
    public AgentHealthStatusDto getStatus(String agentId) {
        logger.debug("Received agentId = {}", agentId);
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(agentId);
        if (vsmAgent == null) {
            throw new ObjectNotFoundException(agentId);
        }
        AgentHealthStatusDto statusDto = new AgentHealthStatusDto();
        statusDto.setStatus(vsmAgent.getServiceStatus().toString());
        statusDto.setErrorId(vsmAgent.getErrorId());
        statusDto.setErrorDescription(vsmAgent.getErrorDescription());
        logger.debug("Returning agent health status = {}", statusDto);
        return statusDto;
    }
    
    
    /**
     * Returns details of the agent.
     * 
     * @param agentId
     *            the id of the agent
     * @return the agent details
     */
    @Override
    @Transactional(readOnly = true)
    public AgentDto getAgent(String agentId) {
        logger.debug("Received agentId = {}", agentId);
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(agentId);
        if (vsmAgent == null) {
            throw new ObjectNotFoundException(agentId);
        }
        
        AgentDto agentDto = agentDtoConverter.toDto(vsmAgent);
        logger.debug("Returning agent = {}", agentDto);
        return agentDto;
    }
    
    /**
     * Returns the serviceId for the agent
     * 
     * @param agentId
     *            the id of the agent
     * @return the service id
     */
    @Override
    @Transactional(readOnly = true)
    public String getServiceId(String agentId) {
        logger.debug("Received agentId = {}", agentId);
        VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(agentId);
        if (vsmAgent == null) {
            logger.error("could not find agent with id {}", agentId);
            throw new ObjectNotFoundException(agentId);
        }
        String serviceId = vsmAgent.getServiceId();
        logger.debug("Returning serviceId = {}", serviceId);
        return serviceId;
    }
    
    /**
     * Returns the details of the agents running on the given host. If no
     * agents are running on the host, the returned list is empty.
     * 
     * @param hostId
     *            the id of the host
     * @return the agents on the host
     */
    @Override
    @Transactional(readOnly = true)
    public AgentsDto getAgentsOnHost(String hostId) {
        logger.debug("Received hostId = {}", hostId);
        Collection<String> agentIds = agentService.getVSMAgentsOnHost(hostId);
        List<AgentDto> agents = new ArrayList<AgentDto>();
        // A null id collection is treated as no agents, so the result always holds a non-null
        // list.
        if (agentIds != null) {
            for (String agentId : agentIds) {
                // This does one lookup per id, so a host with N agents costs N + 1 service calls.
                VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(agentId);
                agents.add(agentDtoConverter.toDto(vsmAgent));
            }
        }
        
        AgentsDto agentsDto = new AgentsDto();
        agentsDto.setAgents(agents);
        logger.debug("Returning agents = {}", agentsDto);
        return agentsDto;
    }
    
    /**
     * Returns an AgentsDto object which contains a list of agent information
     * for agents associated with deploymentUnit.
     * 
     * @param deploymentUnitId
     *            the id of the deployment unit
     * @return the agents of the deployment unit
     */
    @Override
    @Transactional(readOnly = true)
    public AgentsDto getAgentsForDeploymentUnit(String deploymentUnitId) {
        logger.debug("Received deployment unit ID = {}", deploymentUnitId);
        DeploymentUnit deploymentUnit =
                deploymentUnitService.getDeploymentUnitById(deploymentUnitId);
        // An unknown deployment unit is an error here, not an empty result.
        if (deploymentUnit == null) {
            logger.error("deployment unit with id {} not present",
                    deploymentUnitId);
            throw new ObjectNotFoundException(deploymentUnitId);
        }
        
        Collection<VSMAgent> agents =
                agentService.getAllAgents(deploymentUnit);
        AgentsDto agentsDto = new AgentsDto();
        // A null and an empty result are handled the same way, so the agents list is never null.
        if (agents != null && !agents.isEmpty()) {
            // The list is sized to the number of agents before the loop fills it through the
            // getter.
            agentsDto
                    .setAgents(new ArrayList<AgentDto>(agents.size()));
            for (VSMAgent agent : agents) {
                agentsDto.getAgents().add(agentDtoConverter.toDto(agent));
            }
        } else {
            // This empty list is immutable, unlike the ArrayList built in the other branch.
            // Callers must not add to the list returned for a unit with no agents.
            List<AgentDto> emptyAgentDtos = Collections.emptyList();
            agentsDto.setAgents(emptyAgentDtos);
        }
        return agentsDto;
    }
}
