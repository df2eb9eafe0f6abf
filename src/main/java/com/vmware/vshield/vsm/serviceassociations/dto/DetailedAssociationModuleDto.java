/*
 * Groups the detailed associations of one module under that module's name. Serialized, it forms a
 * modulewiseAssociations element that contains the module name and one serviceAssociation element
 * per entry.
 */
package com.vmware.vshield.vsm.serviceassociations.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("modulewiseAssociations")
public class DetailedAssociationModuleDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String moduleName;

	/**
	 * Implicit, so each entry is emitted as a serviceAssociation element directly inside this
	 * element, with no wrapping list element.
	 */
	@XStreamImplicit(itemFieldName = "serviceAssociation")
	private List<DetailedAssociationDto> associations;

	public DetailedAssociationModuleDto() {

	}

	public DetailedAssociationModuleDto(String moduleName,
			List<DetailedAssociationDto> associations) {
		this.moduleName = moduleName;
		this.associations = associations;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public List<DetailedAssociationDto> getAssociations() {
		return associations;
	}

	public void setAssociations(List<DetailedAssociationDto> associations) {
		this.associations = associations;
	}

}
