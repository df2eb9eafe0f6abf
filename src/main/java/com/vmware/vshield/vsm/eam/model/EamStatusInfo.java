/*
 * Mutable status record handed to the DTO converter, carrying the connection status, the VC name
 * and the service name.
 */
package com.vmware.vshield.vsm.eam.model;

import org.springframework.stereotype.Component;

@Component
public class EamStatusInfo {
	
	/**
	 * Defaults to UNKNOWN, so an instance whose status was never set still reports a non-null
	 * status.
	 */
	private EamStatus status = EamStatus.UNKNOWN;
	
	private String vcName;
	
	private String eamServiceName;

	public String getEamServiceName() {
		return eamServiceName;
	}

	public void setEamServiceName(String eamServiceName) {
		this.eamServiceName = eamServiceName;
	}

	public String getVcName() {
		return vcName;
	}

	public void setVcName(String vcName) {
		this.vcName = vcName;
	}

	public void setStatus(EamStatus status) {
		this.status = status;
	}
	
	public EamStatus getStatus() {
		return status;
	}
	
}
