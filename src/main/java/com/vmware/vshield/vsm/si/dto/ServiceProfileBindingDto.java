/*
 * Holds the sets of object identifiers that a service profile is bound to, as a bean that XStream
 * maps to serviceProfileBinding. Each setter stores the given set as is, and each getter returns
 * that same set.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("serviceProfileBinding")
public class ServiceProfileBindingDto implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * All five sets hold String identifiers and start null. A binding with no port groups, wires,
	 * excluded vnics, servers or groups may therefore expose null rather than an empty set, so
	 * callers must check before iterating.
	 */
	private Set<String> distributedVirtualPortGroups;
	private Set<String> virtualWires;
	private Set<String> excludedVnics;
	private Set<String> virtualServers;
	private Set<String> securityGroups;
	/**
	 * Typed as Object, so any value can be stored here, and callers must cast it to the type they
	 * expect when reading it back.
	 */
	private Object virtualServerDefinition;
	
	public Set<String> getDistributedVirtualPortGroups() {
		return distributedVirtualPortGroups;
	}
	public void setDistributedVirtualPortGroups(
			Set<String> distributedVirtualPortGroups) {
		this.distributedVirtualPortGroups = distributedVirtualPortGroups;
	}
	public Set<String> getVirtualWires() {
		return virtualWires;
	}
	public void setVirtualWires(Set<String> virtualWires) {
		this.virtualWires = virtualWires;
	}
	public Set<String> getExcludedVnics() {
		return excludedVnics;
	}
	public void setExcludedVnics(Set<String> excludedVnics) {
		this.excludedVnics = excludedVnics;
	}
	public Set<String> getVirtualServers() {
		return virtualServers;
	}
	public void setVirtualServers(Set<String> virtualServers) {
		this.virtualServers = virtualServers;
	}
	public Set<String> getSecurityGroups() {
		return securityGroups;
	}
	public void setSecurityGroups(Set<String> securityGroups) {
		this.securityGroups = securityGroups;
	}
	public Object getVirtualServerDefinition() {
		return virtualServerDefinition;
	}
	public void setVirtualServerDefinition(Object virtualServerDefinition) {
		this.virtualServerDefinition = virtualServerDefinition;
	}
	
	
}
