/*
 * Serves read-only GET endpoints under /2.0/eam/ that return runtime information for an EAM
 * agency, its agents and the EAM service itself. Each handler passes its path variables to one of
 * two injected facades and returns the result as the response body with HTTP 200. Only the
 * agent-list handler builds its own response, wrapping the facade's collection in a container DTO.
 * Apart from the injected facades, no state is kept between requests.
 */
package com.vmware.vshield.vsm.eam.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eam.dto.AgencyInfoDto;
import com.vmware.vshield.vsm.eam.dto.AgentRuntimeInfoDto;
import com.vmware.vshield.vsm.eam.dto.AgentRuntimeInfosDto;
import com.vmware.vshield.vsm.eam.dto.EamStatusServiceDto;
import com.vmware.vshield.vsm.eam.facade.EamAgencyFacade;
import com.vmware.vshield.vsm.eam.facade.EamStatusFacade;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

/**
 * This controller is used for getting runtime information of EAM agency and agents.
 */
@Controller
@RequestMapping(value = { "/2.0/eam/*" })
public class AgencyOpsController extends BaseRestController {
    private static final Logger logger = Logger.getLogger();

    // Spring injects this facade, and every agency and agent lookup goes through it.
    @Autowired
    private EamAgencyFacade eamFacade;

    // This is a separate facade that only the status endpoint uses.
    @Autowired
    private EamStatusFacade eamStatusFacade;

    /**
     * Gets EAM agency runtime information by agencyId.
     *
     * @param agencyId
     * @return
     */
    @RequestMapping(value = { "/agency/{agencyId}" }, method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody AgencyInfoDto getAgencyState(@PathVariable("agencyId") final String agencyId) {
        // The agencyId comes straight from the URL path without checks, so the facade decides what
        // happens for an unknown id.
        return eamFacade.getAgencyState(agencyId);
    }

    /**
     * Gets all the agent runtime information from the agency.
     *
     * @param agencyId
     * @return
     */
    @RequestMapping(
            value = { "/agency/{agencyId}/agentruntimeinfos" },
            method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody AgentRuntimeInfosDto
            getAgentRuntimeInfos(@PathVariable("agencyId") final String agencyId) {
        // The facade returns a bare collection, which cannot be the response body as it stands.
        Collection<AgentRuntimeInfoDto> runtimeInfos = eamFacade.getAgentRuntimeInfos(agencyId);
        // Wrapping the collection in a container DTO gives the response one root object to
        // serialize.
        AgentRuntimeInfosDto agentRuntimeInfos = new AgentRuntimeInfosDto();
        agentRuntimeInfos.setAgentRuntimeInfos(runtimeInfos);
        return agentRuntimeInfos;
    }

    /**
     * Gets agent runtime information by hostId.
     *
     * @param agencyId
     * @param hostId
     * @return
     */
    @RequestMapping(
            value = { "/agency/{agencyId}/host/{hostId}/agentruntimeinfo" },
            method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody AgentRuntimeInfoDto getAgentRuntimeInfoByHost(
            @PathVariable("agencyId") final String agencyId,
            @PathVariable("hostId") final String hostId) {
        // Both path variables go to the facade unchanged, and hostId picks this agency's agent on
        // that host.
        return eamFacade.getAgentRuntimeInfoByHost(agencyId, hostId);
    }

    /**
     * Gets the runtime status of EAM service.
     *
     */
    @RequestMapping(value = { "/status" }, method = RequestMethod.GET)
    @ResponseStatus(value = HttpStatus.OK)
    public @ResponseBody EamStatusServiceDto getEamConnectionStatus() {
        // This endpoint takes no path input and reports the EAM status kept by the status facade.
        return eamStatusFacade.getEamStatus();
    }

}
