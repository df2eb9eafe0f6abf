/*
 * Builds the API view of one VSMAgent by copying the agent's own fields and then asking other
 * services for alarms, the IP allocation, the owning service and the host's inventory record. The
 * health shown is derived rather than copied: any alarm on the agent turns a non-failed agent into
 * FAILED. That derived value also decides whether the service status is attached at all. toDto
 * runs inside one Spring transaction, so all of its lookups share it.
 */
package com.vmware.vshield.vsm.fabric.agent.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentHealthStatusDto;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.converter.IPAMDtoConverter;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AgentDtoConverter {

    @Autowired
    private AgentService      agentService;

    @Autowired
    private IPAMDtoConverter ipamDtoConverter;

    @Autowired
    private ServiceInsertionService serviceInsertionService;

    @Autowired
    private AlarmService      alarmService;

    @Autowired
    private IPAMService       ipamService;
    
    @Autowired
    private DomainObjectConverter domainObjectConverter;

    @Autowired
    private InventoryService inventoryService;	

    private static final Logger                logger = Logger
    												  .getLogger();

    /**
     * This will convert vsm agent into agentDto
     * 
     * @param vsmAgent
     *        the agent to convert
     * @return agentDto
     * 
     */
    @Transactional
    public AgentDto toDto(VSMAgent vsmAgent) {
        AgentDto agentDto = new AgentDto();
        agentDto.setAgentId(vsmAgent.getObjectId());
        agentDto.setAgentName(vsmAgent.getName());
        agentDto.setInitialData(vsmAgent.getVmConfigVariables());
        agentDto.setOperationalStatus(vsmAgent.getFabricState().toString());
        FabricObjectHealthStatus agentHealthStatus = vsmAgent.getHealthState();

        // Any alarm on the agent's object id downgrades it to FAILED. For example, a stored state
        // other than FAILED plus one open alarm gives a progressStatus of FAILED.
        if (agentHealthStatus != FabricObjectHealthStatus.FAILED) {
            if (!alarmService.getAlarmsOnObject(vsmAgent
                    .getObjectId()).isEmpty()) {
                agentHealthStatus = FabricObjectHealthStatus.FAILED;
            }
        }
        agentDto.setProgressStatus(agentHealthStatus.toString());

        AgentHealthStatusDto agentHealthStatusDto = new AgentHealthStatusDto();
        if (agentHealthStatus == FabricObjectHealthStatus.FAILED) {
            agentHealthStatusDto.setStatus(FabricObjectHealthStatus.UNKNOWN
                    .toString());
        } else {
            // The enum constant name of the agent's service status is used here, not a toString
            // form.
            agentHealthStatusDto.setStatus(vsmAgent.getServiceStatus()
                    .name());
        }
        agentHealthStatusDto.setErrorId(vsmAgent.getErrorId());
        agentHealthStatusDto.setErrorDescription(vsmAgent
                .getErrorDescription());
        // The service status is attached only when the derived health is not FAILED. Failed or
        // alarmed agents therefore leave serviceStatus null on the DTO.
        if (agentHealthStatus != FabricObjectHealthStatus.FAILED) {
			agentDto.setServiceStatus(agentHealthStatusDto);
        }

        setHostId(agentDto, vsmAgent);
        agentDto.setVmId(vsmAgent.getVmid());
        /** Only look up the address once one has been allocated */
        long allocatedIpId = vsmAgent.getAllocatedIpAddress();
        // An id of zero or below means nothing was allocated, so allocatedIpAddress stays null.
        if (allocatedIpId > 0) {
            AllocatedIpAddress allocatedIpAddress = ipamService
                    .getAllocatedIpAddress(allocatedIpId);
            agentDto.setAllocatedIpAddress(ipamDtoConverter
                    .toAllocatedIpAddressDto(allocatedIpAddress));
        }

        /*
         * An agent belongs to only one service, so the service is looked up
         * from the agent's service id.
         */
        agentDto.setServiceId(vsmAgent.getServiceId());
        Service service = serviceInsertionService.get(vsmAgent.getServiceId());
        agentDto.setServiceName(service.getName());

		// This uses the agent's host id against inventory, which is a separate source from the
		// agentService lookup behind the deprecated host field.
		HostSystem hostOfAgent = inventoryService.find(vsmAgent.getHostid(),
				HostSystem.class);

		// A host missing from inventory only logs a warning. hostInfo stays null and the rest of
		// the DTO is still returned.
		if (hostOfAgent == null) {
			logger.warn(
					"host corresponding to agent {} not found in inventory, will set hostInfo as null",
					vsmAgent);
		} else {
			agentDto.setHostInfo(domainObjectConverter.toDto(hostOfAgent
					.getDomainObject()));
		}

        return agentDto;
    }

    /**
     * Fills the deprecated host string by asking agentService for the host of the agent's object
     * id.
     */
    private void setHostId(AgentDto agentDto, VSMAgent vsmAgent) {
        agentDto.setHost(agentService.getHostForVsmAgent(vsmAgent
                .getObjectId()));
    }


}
