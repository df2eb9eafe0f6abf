/*
 * Collects service profile status entries under one siServiceProfilesStatus element in the
 * siStatus alias namespace. It is the profile counterpart of SiStatusContainersDto.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("siServiceProfilesStatus")
@XStreamAliasNamespace("siStatus")
public class SiStatusServiceProfilesDto implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * This is an implicit collection: entries are written as direct children with no element for
	 * this field. The set stays null until setServiceProfileStatusSet is called.
	 */
	@XStreamImplicit
	private Set<SiStatusServiceProfileDto> serviceProfileStatusSet;

	public Set<SiStatusServiceProfileDto> getServiceProfileStatusSet() {
		return serviceProfileStatusSet;
	}

	public void setServiceProfileStatusSet(
			Set<SiStatusServiceProfileDto> serviceProfileStatusSet) {
		this.serviceProfileStatusSet = serviceProfileStatusSet;
	}
	
}
