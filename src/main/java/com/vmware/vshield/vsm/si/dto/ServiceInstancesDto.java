/*
 * Groups service instances under a single serviceInstances element for XStream.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("serviceInstances")
public class ServiceInstancesDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Because this is a Set, entries that are equal by the element type's equals collapse into
	 * one. XStreamImplicit writes each entry as a direct child.
	 */
	@XStreamImplicit
	private Set<ServiceInstanceDto> serviceInstances;

	public Set<ServiceInstanceDto> getServiceInstances() {
		return serviceInstances;
	}

	public void setServiceInstances(Set<ServiceInstanceDto> serviceInstances) {
		this.serviceInstances = serviceInstances;
	}
}
