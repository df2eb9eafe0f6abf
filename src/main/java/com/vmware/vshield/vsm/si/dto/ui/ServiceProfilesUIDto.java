/*
 * Serializable wrapper around a list of ServiceProfileUIDto pairs, so several service-and-profile
 * pairs travel as one object.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import java.io.Serializable;
import java.util.List;

public class ServiceProfilesUIDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ServiceProfileUIDto> serviceProfilesUIDto;

	public List<ServiceProfileUIDto> getServiceProfilesUIDto() {
		return serviceProfilesUIDto;
	}

	/**
	 * Keeps the caller's list reference as given.
	 */
	public void setServiceProfilesUIDto(
			List<ServiceProfileUIDto> serviceProfilesDto) {
		this.serviceProfilesUIDto = serviceProfilesDto;
	}
	
	
}
