package com.vmware.vshield.vsm.fabric.agent.controller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentHealthStatusDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentsDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * Supports northbound RESTful API for VSM agent operations.
 * Each handler runs inside RequestBodyValidatorAspect, woven in at compile time.
 */
@VsmPublicController
@Controller
@RequestMapping("/2.0/si/*")
public class VsmAgentController extends BaseRestController {
    /**
     * Spring injects this field after construction, so an instance built with new has no facade.
     */
    @Autowired
    private VsmAgentFacade vsmAgentFacade;

    private static final Logger logger = Logger.getLogger();

    /**
     * Sets the status (or health) of an agent.
     *
     * @param agentId the agent ID
     * @param status the new health status
     */
    @RequestMapping(value = "/agent/{id}/health", method = RequestMethod.PUT)
    @ResponseBody
    @ResponseStatus(HttpStatus.OK)
    public void setStatus(@PathVariable("id") String agentId,
                          @RequestBody AgentHealthStatusDto status) {
        // The ID and the whole status object are logged before the facade call, so the request is
        // recorded even if the update fails.
        logger.info("Received agentId = {}, status = {}", agentId, status);

        // No value is returned: with @ResponseStatus(OK) on a void handler, success gives 200 with
        // an empty body, while a facade exception skips that status.
        vsmAgentFacade.setStatus(agentId, status);
    }

    /**
     * Gets the status of an agent.
     *
     * @param agentId the agent ID
     */
    @RequestMapping(value = "/agent/{id}/health", method = RequestMethod.GET)
    @ResponseBody
    public AgentHealthStatusDto getStatus(@PathVariable("id") String agentId) {
        // The path ID reaches the facade unchecked, so empty or unknown IDs are the facade's to
        // handle.
        logger.info("Received agentId = {}", agentId);

        return vsmAgentFacade.getStatus(agentId);
    }

    /**
     * Gets the information of an agent.
     *
     * @param agentId the agent ID
     */
    @RequestMapping(value = "/agent/{id}", method = RequestMethod.GET)
    @ResponseBody
    public AgentDto getAgentInfo(@PathVariable("id") String agentId) {
        logger.info("Received agentId = {}", agentId);

        return vsmAgentFacade.getAgent(agentId);
    }

    /**
     * Gets all agents installed on a host.
     *
     * @param hostId the host ID
     */
    @RequestMapping(value = "/host/{id}/agents", method = RequestMethod.GET)
    @ResponseBody
    public AgentsDto getAgentsOnHost(@PathVariable("id") String hostId) {
        logger.info("Received hostId = {}", hostId);

        return vsmAgentFacade.getAgentsOnHost(hostId);
    }

    /**
     * Gets all agents managed by a deployment unit.
     *
     * @param deploymentUnitId the deployment unit ID
     */
    @RequestMapping(value = "/deployment/{id}/agents", method = RequestMethod.GET)
    @ResponseBody
    public AgentsDto getAgentsForDeploymentUnit(@PathVariable("id") String deploymentUnitId) {
        logger.info("Received deployment unit ID = {}", deploymentUnitId);
        // Every route names its path variable "id", so each @PathVariable must bind "id", whatever
        // the Java parameter is called.
        return vsmAgentFacade.getAgentsForDeploymentUnit(deploymentUnitId);
    }
}
