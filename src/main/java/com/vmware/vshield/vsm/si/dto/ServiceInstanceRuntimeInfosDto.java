/*
 * Wraps a collection of service instance runtime records so XStream can read and write them as one
 * serviceInstanceRuntimeInfos element.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("serviceInstanceRuntimeInfos")
public class ServiceInstanceRuntimeInfosDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * With XStreamImplicit, each record is written as a direct child of the wrapper and no element
	 * is named after this field. The collection stays null until the setter is called.
	 */
	@XStreamImplicit
	private Collection<ServiceInstanceRuntimeInfoDto> serviceInstanceRuntimeInfos;

	public Collection<ServiceInstanceRuntimeInfoDto> getServiceInstanceRuntimeInfos() {
		return serviceInstanceRuntimeInfos;
	}

	public void setServiceInstanceRuntimeInfos(Collection<ServiceInstanceRuntimeInfoDto> serviceInstanceRuntimeInfos) {
		this.serviceInstanceRuntimeInfos = serviceInstanceRuntimeInfos;
	}
}
