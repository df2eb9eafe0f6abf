/*
 * Declares the authorization operations on one inventory entity, named by id and object type
 * binding: enable or disable named methods, with a description when disabling, and set or reset
 * one user's permission.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;

public interface AuthorizationManager {
	public void enableMethods(String entityId, VimObjectTypeBinding objectType,
			Iterable<String> methodNames);

	public void disableMethods(String entityId, VimObjectTypeBinding objectType,
			Iterable<String> methodNames, String description);

	public void setPermission(String entityId, VimObjectTypeBinding objectType,
			String user, Boolean isGroup, String roleId);

	public void resetPermission(String entityId, VimObjectTypeBinding objectType, String user);
}
