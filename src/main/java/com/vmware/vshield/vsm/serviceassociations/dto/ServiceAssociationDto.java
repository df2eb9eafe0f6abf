package com.vmware.vshield.vsm.serviceassociations.dto;

import java.io.Serializable;

/**
 * One use of an object by a service module: the module's name and the id and name of the
 * module's resource that uses the object.
 */
public class ServiceAssociationDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String moduleName;

	private String resourceId;

	private String resourceName;

	public ServiceAssociationDto() {

	}

	public ServiceAssociationDto(String moduleName, String resourceId, String resourceName) {
		this.moduleName = moduleName;
		this.resourceId = resourceId;
		this.resourceName = resourceName;
	}

	public String getModuleName() {
		return moduleName;
	}

	public void setModuleName(String moduleName) {
		this.moduleName = moduleName;
	}

	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}
}
