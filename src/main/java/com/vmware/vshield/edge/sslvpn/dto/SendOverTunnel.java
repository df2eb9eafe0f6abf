/*
 * Holds the settings for traffic sent over the tunnel, mapped by XStream to sendOverTunnel. The
 * ports string is checked by the project's port constraint, and an optimize flag sits beside it.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

@XStreamAlias("sendOverTunnel")
public class SendOverTunnel extends IDiffImpl<SendOverTunnel> implements
		Serializable {

	private static final long serialVersionUID = 1L;

	@ValidatePort(message = "PRIVATE_NETWORK_INVLID_PORT_RANGE")
	private String ports;

	/**
	 * Not validated, so null is stored as is.
	 */
	private Boolean optimize;

	public String getPorts() {
		return ports;
	}

	public void setPorts(String ports) {
		this.ports = ports;
	}

	public Boolean getOptimize() {
		return optimize;
	}

	public void setOptimize(Boolean optimize) {
		this.optimize = optimize;
	}

}
