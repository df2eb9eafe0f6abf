package com.vmware.vshield.vsm.security.model;

/**
 * Holds the fixed object IDs that mark the global and universal scope roots.
 */
public class ObjectAccessScope {

	/**
	 * Object IDs of the global (VSM) and universal scopes.
	 */
	public static final String VsmRoot = "globalroot-0";
	public static final String UniversalRoot = "universalroot-0";
}
