/*
 * Builds the EAM status report in four steps. It asks EamStatusService for the current connection
 * status and logs it. It adds the IP address from configFacade's VC config and a fixed service
 * name. It then converts the assembled EamStatusInfo into a DTO.
 */
package com.vmware.vshield.vsm.eam.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eam.dto.EamDtoConverter;
import com.vmware.vshield.vsm.eam.dto.EamStatusServiceDto;
import com.vmware.vshield.vsm.eam.model.EamStatus;
import com.vmware.vshield.vsm.eam.model.EamStatusInfo;
import com.vmware.vshield.vsm.eam.service.EamStatusService;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EamStatusFacadeImpl implements EamStatusFacade {

	@Autowired
	private EamStatusService eamStatusService;
	@Autowired
	private VsmConfigFacade configFacade;

	private static final String VC_EAM_SERVICE_NAME = "VMware ESX Agent Manager";
	
	private static final Logger logger = Logger.getLogger();


	@Override
	public EamStatusServiceDto getEamStatus() {
		// A new EamStatusInfo is made on each call rather than the shared component instance, so
		// concurrent calls do not overwrite each other's fields.
		EamStatusInfo statusInfo = new EamStatusInfo();
		EamStatus status = eamStatusService.getEamStatus();
		statusInfo.setStatus(status);
		logger.info(" Eam connection status: {}", status.name());
		// vcName is filled with the configured IP address, not a host name.
		statusInfo.setVcName(configFacade.getVcConfig().getIpAddress());
		statusInfo.setEamServiceName(VC_EAM_SERVICE_NAME);
		EamStatusServiceDto statusDto = EamDtoConverter.toEamStatusServiceDto(statusInfo);
		return statusDto;
	}

}
