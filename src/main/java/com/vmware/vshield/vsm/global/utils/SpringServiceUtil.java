/*
 * Wraps VsmPermissionEvaluator so that services can test a feature permission as a boolean or
 * enforce it, with authorizeFeatureAccess throwing AccessDeniedException when the check fails.
 */
package com.vmware.vshield.vsm.global.utils;

import com.vmware.vshield.vsm.exceptions.AccessDeniedException;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SpringServiceUtil {
	
	@Autowired
    private VsmPermissionEvaluator permissionEval;

    public boolean hasFeaturePermission(String targetFeature, Object requestedPermission) {
    	return permissionEval.hasFeaturePermission(targetFeature, requestedPermission);
    }

    /**
     * Returns normally only when the evaluator grants the permission for the named feature.
     */
    public void authorizeFeatureAccess(String targetFeature, Object requestedPermission) {
        if (!hasFeaturePermission(targetFeature, requestedPermission)) {
            throw new AccessDeniedException();
        }
    }
    
    
	
}
