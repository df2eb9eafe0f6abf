/*
 * Serializable pair that carries a ServiceDto and a ServiceProfileDto together as one object; both
 * fields start null and are set independently, with no check that the two belong together.
 */
package com.vmware.vshield.vsm.si.dto.ui;

import com.vmware.vshield.vsm.si.dto.ServiceDto;
import com.vmware.vshield.vsm.si.dto.ServiceProfileDto;

import java.io.Serializable;

public class ServiceProfileUIDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private ServiceDto serviceDto;
	private ServiceProfileDto serviceProfileDto;
	public ServiceDto getServiceDto() {
		return serviceDto;
	}
	public void setServiceDto(ServiceDto serviceDto) {
		this.serviceDto = serviceDto;
	}
	public ServiceProfileDto getServiceProfileDto() {
		return serviceProfileDto;
	}
	public void setServiceProfileDto(ServiceProfileDto serviceProfileDto) {
		this.serviceProfileDto = serviceProfileDto;
	}
		
}
