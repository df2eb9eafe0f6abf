/*
 * Static helpers that flatten EAM model and binding objects into string-based DTOs for
 * serialization. Managed object references are reduced to their string values, and enums to their
 * names or toString text.
 */
package com.vmware.vshield.vsm.eam.dto;

import com.vmware.vim.binding.eam.Agent;
import com.vmware.vshield.vsm.eam.model.AgencyInfo;
import com.vmware.vshield.vsm.eam.model.EamStatusInfo;

import java.util.Arrays;

public class EamDtoConverter {
    /**
     * No null checks: a null source, status or goal state throws NullPointerException.
     */
    public static AgencyInfoDto toAgencyInfoDto(AgencyInfo src) {
        AgencyInfoDto dest = new AgencyInfoDto();
        dest.setAgencyId(src.getId());
        dest.setStatus(src.getStatus().toString());
        dest.setGoalState(src.getGoalState().toString());

        return dest;
    }
    
    public static AgentRuntimeInfoDto toAgentRuntimeInfoDto(Agent.RuntimeInfo runtime) {
        // A null runtime info yields a null DTO rather than an empty one.
        if (runtime == null) {
            return null;
        }
        AgentRuntimeInfoDto dto = new AgentRuntimeInfoDto();
        // Each reference below is reduced to its getValue string, or left null when the reference
        // itself is null.
        dto.setFolder(runtime.getEsxAgentFolder() != null ? runtime.getEsxAgentFolder()
                .getValue() : null);
        dto.setHost(runtime.getHost() != null ? runtime.getHost().getValue() : null);
        // Arrays.asList gives a fixed-size list backed by the bulletin array, so adding to it
        // throws.
        dto.setInstalledBulletins(runtime.getInstalledBulletin() != null ? Arrays.asList(runtime
                .getInstalledBulletin()) : null);
        dto.setReceivingHearBeat(runtime.isReceivingHeartBeat());
        dto.setResourcePool(runtime.getEsxAgentResourcePool() != null ? runtime
                .getEsxAgentResourcePool().getValue() : null);
        dto.setVm(runtime.getVm() != null ? runtime.getVm().getValue() : null);
        dto.setVmIp(runtime.getVmIp());
        dto.setVmName(runtime.getVmName());
        dto.setVmPowerState(runtime.getVmPowerState() != null ? runtime.getVmPowerState().name()
                : null);
        dto.setStatus(runtime.getStatus());
        return dto;
    }

    public static EamStatusServiceDto toEamStatusServiceDto(EamStatusInfo eamStatusInfo) {
        EamStatusServiceDto eamStatusServiceDto = new EamStatusServiceDto();
        // Uses name() rather than toString(), and like toAgencyInfoDto throws on a null argument
        // or status.
        eamStatusServiceDto.setStatus(eamStatusInfo.getStatus().name());
        eamStatusServiceDto.setVcName(eamStatusInfo.getVcName());
        eamStatusServiceDto.setEamServiceName(eamStatusInfo.getEamServiceName());
        
        return eamStatusServiceDto;
    }
}
