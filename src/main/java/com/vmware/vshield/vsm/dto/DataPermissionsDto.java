/*
 * Two independent permission flags, save and publish, both false on a new instance until set. The
 * class has no XStream annotation.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class DataPermissionsDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean savePermission;
	private boolean publishPermission;
	
	public boolean getSavePermission() {
		return this.savePermission;
	}
	
	public void setSavePermission(boolean savePermission) {
		this.savePermission = savePermission;
	}
	
	public boolean getPublishPermission() {
		return this.publishPermission;
	}
	
	public void setPublishPermission(boolean publishPermission) {
		this.publishPermission = publishPermission;
	}
}
