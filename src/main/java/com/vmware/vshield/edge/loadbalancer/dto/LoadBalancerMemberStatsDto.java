/*
 * Carries load balancer statistics for one member: its IP address and the stats for each of its
 * service ports, mapped by XStream to a memberStats element.
 */
package com.vmware.vshield.edge.loadbalancer.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("memberStats")
public class LoadBalancerMemberStatsDto implements Serializable {
	
	/**
	 * The version id for serialization.
	 */
	private static final long serialVersionUID = 1L;
	
	private String ipAddress;

	/**
	 * Each list item is written as its own servicePort element directly under memberStats rather
	 * than inside a wrapping list element.
	 */
	@XStreamImplicit( itemFieldName = "servicePort")
	private List<LoadBalancerServicePortStatsDto> servicePortList;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public List<LoadBalancerServicePortStatsDto> getServicePortList() {
		return servicePortList;
	}

	public void setServicePortList(
			List<LoadBalancerServicePortStatsDto> servicePortList) {
		this.servicePortList = servicePortList;
	}

}
