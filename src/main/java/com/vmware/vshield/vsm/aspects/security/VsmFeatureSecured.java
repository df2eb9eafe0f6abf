package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Incase of this authorization the authorization can to be done only for a particular feature.
 * This way the authorization could also be completely ignored for a service. 
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface VsmFeatureSecured {
	
	/**
	 * the feature name to be authorized.
	 * @return the feature name for check
	 */
	public abstract String featurename();
	
	// Has no default, so every use must state the permission along with featurename.
	public abstract Permission  permission();

    // Defaults to a single ReplicationRole.NONE entry, so the array is never empty unless a use
    // sets it empty.
    public abstract ReplicationRole[] denyAccessOnNodeTypes() default {ReplicationRole.NONE};
	
}
