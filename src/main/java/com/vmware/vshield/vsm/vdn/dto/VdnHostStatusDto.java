/*
 * Holds a host's readiness and errorStatus as unchecked free-form strings, serialized by XStream
 * as vdnHostStatus; HostVxlanInfoDto and VdnHostDto each use it as their status field.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("vdnHostStatus")
public class VdnHostStatusDto implements Serializable {

	private static final long	serialVersionUID	= 1L;

	private String readiness;

	private String errorStatus;

	public String getReadiness() {
		return readiness;
	}

	public void setReadiness(String readiness) {
		this.readiness = readiness;
	}

	public String getErrorStatus() {
		return errorStatus;
	}

	public void setErrorStatus(String errorStatus) {
		this.errorStatus = errorStatus;
	}

}
