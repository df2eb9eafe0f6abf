package com.vmware.vshield.vsm.eam.facade;

import com.vmware.vshield.vsm.eam.dto.EamStatusServiceDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * This interface provides all the information related to eam service. 
 *
 */
@RemotingDestination
public interface EamStatusFacade {
	
	/**
	 * This method returns the current EAM service status information. 
	 * @return EamStatusServiceDto
	 */
	public EamStatusServiceDto getEamStatus();
}
