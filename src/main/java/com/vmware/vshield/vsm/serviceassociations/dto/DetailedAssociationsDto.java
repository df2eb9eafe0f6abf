/*
 * Top-level result of the detailed GET endpoint, with the root alias serviceAssociations. It nests
 * module groups, then associations, then key/value pairs.
 */
package com.vmware.vshield.vsm.serviceassociations.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("serviceAssociations")
public class DetailedAssociationsDto implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each module group is written directly as a modulewiseAssociations child element, with no
	 * wrapping list element.
	 */
	@XStreamImplicit(itemFieldName = "modulewiseAssociations")
	private List<DetailedAssociationModuleDto> moduleAssociations;

	public DetailedAssociationsDto(List<DetailedAssociationModuleDto> moduleAssociations) {
		this.moduleAssociations= moduleAssociations;
	}

	public DetailedAssociationsDto() {

	}

	public List<DetailedAssociationModuleDto> getModuleAssociations() {
		return moduleAssociations;
	}

	public void setModuleAssociations(
			List<DetailedAssociationModuleDto> moduleAssociations) {
		this.moduleAssociations = moduleAssociations;
	}
}
