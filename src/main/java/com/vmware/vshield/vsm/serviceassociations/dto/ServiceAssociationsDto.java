/*
 * Carries the flat summary list produced by the converter, one entry per usage record.
 */
package com.vmware.vshield.vsm.serviceassociations.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class ServiceAssociationsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * List of service associations.
	 */
	@XStreamImplicit(itemFieldName = "associations")
	private List<ServiceAssociationDto> associations;




	public List<ServiceAssociationDto> getAssociations() {
		return associations;
	}

	/**
	 * Stores the given list by reference, without copying it.
	 */
	public void setAssociations(List<ServiceAssociationDto> associations) {
		this.associations = associations;
	}



}
