/*
 * Read-only lookups for one agency: its overall state, the runtime info of all its agents, and the
 * runtime info of the agent on a single host.
 */
package com.vmware.vshield.vsm.eam.facade;

import com.vmware.vshield.vsm.eam.dto.AgencyInfoDto;
import com.vmware.vshield.vsm.eam.dto.AgentRuntimeInfoDto;

import java.util.Collection;

public interface EamAgencyFacade {
	public AgencyInfoDto getAgencyState(String agencyId);

	public Collection<AgentRuntimeInfoDto> getAgentRuntimeInfos(String agencyId);

	public AgentRuntimeInfoDto getAgentRuntimeInfoByHost(String agencyId, String hostId);
}
