/*
 * XStream-mapped DTO for one SNMP manager, with element snmpManager. It holds the manager's id,
 * address, port, community string and enabled flag, with plain getters and setters and no
 * validation.
 */
package com.vmware.vshield.vsm.snmp.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("snmpManager")
public class SnmpManagerDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The id is a primitive long, so an unset id reads as 0.
	 */
	private long managerId;

	private String ip;

	/**
	 * The port is an Integer rather than an int, so it can be null when absent; toString then
	 * shows null.
	 */
	private Integer port;

	private String communityString;

	private boolean enabled;

	@Override
	public String toString() {
		return new StringBuilder().append("ManagerID: ").append(managerId)
				.append(" Url: ").append(ip).append(" port: ").append(port)
				.append(" CommunityString: ").append(communityString)
				.append(" Enabled: ").append(enabled).toString();
	}

	public long getManagerId() {
		return managerId;
	}

	public void setManagerId(long managerId) {
		this.managerId = managerId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getPort() {
		return port;
	}

	public void setPort(Integer port) {
		this.port = port;
	}

	public String getCommunityString() {
		return communityString;
	}

	public void setCommunityString(String communityString) {
		this.communityString = communityString;
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
