package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.model.Identifier;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

import org.springframework.security.access.PermissionEvaluator;

/**
 * Adds VSM-specific checks to Spring Security's PermissionEvaluator. The two hasPermission
 * overloads here take no Authentication argument, unlike the inherited ones.
 */
public interface VsmPermissionEvaluator extends PermissionEvaluator {

	//Check for permission on given object instance.
	public boolean hasPermission(Serializable targetId, String targetType, Object permission);
	
	//Check for permission on given object type in scope.
	public boolean hasPermission(Serializable targetType, Object permission);
	
	//Check for given feature permission
	public boolean hasFeaturePermission(String featureName, Object permission);
	
	//Get the complete list of feature permission map
	public Map<String, String> getFeaturePermissionMap();
	
	//Get the objects for which this user is allowed to check/modify the features
	public Collection<Identifier> getAccessScopingObjects();

	//Apply permission filter on input objects collection
	public Collection<String> filterForPermittedObjects(
			Collection<String> inputObjects, Object permission);
}
