package com.vmware.vshield.vsm.usermgmt.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Each RoleDefinition will represent an entity of role in RBAC framework.
 * RoleDefinition will have the following attributes.
 * Role Name - name of the role
 * Attributes List - list of attributes, that determines user's access in RBAC related commands
 * 
 * Role Definition will be read only, only RoleInformationProvider should consume this class.
 * 
 */
public class RoleDefinition {
	
	private final String role;
	
	/**
	 * The features map is filled after construction through addFeature, even though the field
	 * itself is final.
	 */
	protected final Map<String, String> features;  // for each feature to all permissions possible.
	
	protected final boolean isSystem, isLocal;

	public RoleDefinition(String name, boolean isSystemDefined, boolean isUsableForLocalVSMUser) {
		this.role = name;
		this.isSystem = isSystemDefined;
		this.isLocal = isUsableForLocalVSMUser;
		this.features = new HashMap<String, String>();
	}
	
	public void addFeature(String featurename, String permission) {
		// A second call for the same feature name overwrites the earlier permission.
		features.put(featurename, permission);
	}
	
	public Map<String, String> getFeatureSet() {
		// This returns the live map, so changes made by callers are seen by every other caller.
		return features;
	}

	public String getRole() {
		return role;
	}
	
	public boolean isSystem() {
		return isSystem;
	}
	
	public boolean isLocal() {
		return isLocal;
	}
}
