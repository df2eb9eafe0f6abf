/*
 * Groups service managers under one serviceManagers element for XStream serialization.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Collection;

@XStreamAlias("serviceManagers")
public class ServiceManagersDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Each manager is written as a direct child, with no element for this field itself. The
	 * collection is whatever the setter last stored, and null before that.
	 */
	@XStreamImplicit
	private Collection<ServiceManagerDto> serviceManagers;

	public Collection<ServiceManagerDto> getServiceManagers() {
		return serviceManagers;
	}

	public void setServiceManagers(Collection<ServiceManagerDto> serviceManagers) {
		this.serviceManagers = serviceManagers;
	}
}
