/*
 * Carries interaction permissions and license flags for two kinds of object, grouping objects and
 * applications, in one serialisable value. Each permission object and flag is set and read on its
 * own, and nothing checks a permission against its license flag.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

public class ObjectLibraryPermissionDto implements Serializable{
	
	private static final long serialVersionUID = 1L;

	/**
	 * Both permission objects stay null until set, so readers must allow for an unset value.
	 */
	InteractionPermissionsDto groupingObjectsPermissions;
    
	InteractionPermissionsDto applicationsPermissions;
	
	/**
	 * Both license flags default to false, so an instance that was never filled in reports no
	 * license for either kind.
	 */
	boolean hasLicenseForGroupingObjects;
	
	
	
	boolean hasLicenseForApplicationObjects;
	

	public InteractionPermissionsDto getGroupingObjectsPermissions() {
		return groupingObjectsPermissions;
	}

	public void setGroupingObjectsPermissions(
			InteractionPermissionsDto groupingObjectsPermissions) {
		this.groupingObjectsPermissions = groupingObjectsPermissions;
	}

	public InteractionPermissionsDto getApplicationsPermissions() {
		return applicationsPermissions;
	}

	public void setApplicationsPermissions(
			InteractionPermissionsDto applicationsPermissions) {
		this.applicationsPermissions = applicationsPermissions;
	}

	/**
	 * The getter puts "is" before the field's own "has" prefix, so under JavaBeans naming the
	 * property is still called hasLicenseForGroupingObjects.
	 */
	public boolean isHasLicenseForGroupingObjects() {
		return hasLicenseForGroupingObjects;
	}

	public void setHasLicenseForGroupingObjects(boolean hasLicenseForGroupingObjects) {
		this.hasLicenseForGroupingObjects = hasLicenseForGroupingObjects;
	}

	public boolean isHasLicenseForApplicationObjects() {
		return hasLicenseForApplicationObjects;
	}

	public void setHasLicenseForApplicationObjects(
			boolean hasLicenseForApplicationObjects) {
		this.hasLicenseForApplicationObjects = hasLicenseForApplicationObjects;
	}
	
	
}
