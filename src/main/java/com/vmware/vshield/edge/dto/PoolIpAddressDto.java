/*
 * A plain serializable holder, written by XStream as poolIpAddress, that pairs an id, an IP pool
 * identifier and its name, and an IP address; it has only getters and setters and takes no part in
 * diffing.
 */
package com.vmware.vshield.edge.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("poolIpAddress")
public class PoolIpAddressDto implements  Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;

	private String ipPool;

	private String ipPoolName;

	private String ipAddress;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getIpPool() {
		return ipPool;
	}

	public void setIpPool(String ipPool) {
		this.ipPool = ipPool;
	}

	public String getIpPoolName() {
		return ipPoolName;
	}

	public void setIpPoolName(String ipPoolName) {
		this.ipPoolName = ipPoolName;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
}
