/*
 * Implements the agency lookups as a Spring service. It fetches raw agency and agent objects from
 * EamService and turns them into DTOs through EamDtoConverter. It holds no state beyond the
 * injected service.
 */
package com.vmware.vshield.vsm.eam.facade;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.eam.dto.AgencyInfoDto;
import com.vmware.vshield.vsm.eam.dto.AgentRuntimeInfoDto;
import com.vmware.vshield.vsm.eam.dto.EamDtoConverter;
import com.vmware.vshield.vsm.eam.service.EamService;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EamAgencyFacadeImpl implements EamAgencyFacade {
	@Autowired
	private EamService eamService;

	@Override
	public AgencyInfoDto getAgencyState(String agencyId) {
		return EamDtoConverter.toAgencyInfoDto(this.eamService
				.getAgencyState(agencyId));
	}

	@Override
	public Collection<AgentRuntimeInfoDto> getAgentRuntimeInfos(String agencyId) {
		Collection<AgentRuntimeInfoDto> runtimeInfoDtos = new ArrayList<AgentRuntimeInfoDto>();
		Agent[] agents = this.eamService.getAgents(agencyId);
		for (Agent agent : agents) {
			Agent.RuntimeInfo runtime = agent.getRuntime();
			AgentRuntimeInfoDto dto = EamDtoConverter
					.toAgentRuntimeInfoDto(runtime);
			// Any runtime info that the converter maps to null is dropped, so the result can be
			// shorter than the agent array. With zero agents the result is an empty list.
			if (dto != null) {
				runtimeInfoDtos.add(dto);
			}
		}
		return runtimeInfoDtos;
	}

	@Override
	public AgentRuntimeInfoDto getAgentRuntimeInfoByHost(String agencyId,
			String hostId) {
		// Unlike getAgentRuntimeInfos, this method filters no null result. Whatever the converter
		// returns for this agent's runtime goes back to the caller as is.
		Agent agent = this.eamService.getAgentByHost(agencyId, hostId);
		Agent.RuntimeInfo runtime = agent.getRuntime();
		return EamDtoConverter.toAgentRuntimeInfoDto(runtime);
	}
}
