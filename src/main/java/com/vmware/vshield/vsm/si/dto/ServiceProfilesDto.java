/*
 * Groups service profiles under a single serviceProfiles element for XStream.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("serviceProfiles")
public class ServiceProfilesDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * XStreamImplicit writes each profile as a direct child. Being a Set, it keeps one entry per
	 * group of profiles that are equal by equals.
	 */
	@XStreamImplicit
	private Set<ServiceProfileDto> serviceProfiles;

	public Set<ServiceProfileDto> getServiceProfiles() {
		return serviceProfiles;
	}

	public void setServiceProfiles(Set<ServiceProfileDto> serviceProfiles) {
		this.serviceProfiles = serviceProfiles;
	}
}
