/*
 * Carries an inherited object description (id, name, type name and validity) plus two flags,
 * whether the object is system defined and whether it was modified, for application visibility
 * group membership and applied-to details.
 */
package com.vmware.vshield.flow.appvisibility.dto;

import com.vmware.vshield.firewall.dto.ObjectInfoDto;

import java.io.Serializable;

/**
 * 
 *  AppVisibilityContainerInfoDto
 * 
 *  A container object to encapsulate group membership/applied to details 
 *  for application visibility
 * 
 */
public class AppVisibilityContainerInfoDto extends ObjectInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean isSystemDefined;

	private boolean isModified;

	public boolean getIsSystemDefined() {
		return this.isSystemDefined;
	}

	public void setIsSystemDefined(boolean isSystemDefined) {
		this.isSystemDefined = isSystemDefined;
	}

	public boolean getIsModified() {
		return this.isModified;
	}

	public void setIsModified(boolean isModified) {
		this.isModified = isModified;
	}

	/**
	 * There is no no-argument constructor, so every instance starts here. isModified is not a
	 * parameter and stays false until setIsModified is called. A null isSystemdefined throws
	 * NullPointerException when it is unboxed at the assignment.
	 */
	public AppVisibilityContainerInfoDto(String objectId, String objectName,
			String objectTypeName, Boolean isValid, Boolean isSystemdefined) {
		super(objectId, objectName, objectTypeName, isValid);
		this.isSystemDefined = isSystemdefined;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AppVisibilityContainerInfoDto [isSystemDefined=");
		builder.append(isSystemDefined);
		builder.append(", isModified=");
		builder.append(isModified);
		builder.append("]");
		return builder.toString();
	}
}
