/*
 * Two permission flags, view and manage, both false until set. The setters take short parameter
 * names but store into the full fields.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class InteractionPermissionsDto implements Serializable {

	private static final long serialVersionUID = 1L;
	private boolean viewPermission;
	private boolean managePermission;
	
	public boolean getViewPermission() {
		return this.viewPermission;
	}
	
	public void setViewPermission(boolean view) {
		this.viewPermission = view;
	}
	
	public boolean getManagePermission() {
		return this.managePermission;
	}
	
	public void setManagePermission(boolean manage) {
		this.managePermission = manage;
	}
	
}
