package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * VSM Secured Aspect to protect service method's against un-authorized accesses.
 *
 * This annotation will used to intercept the service method and perform the following.
 *
 * 1. perform validation for assigned role, where the feature requires for any of the operation perfomed against the object.
 *
 * OR
 *
 * 2. assigned role can perform this operation on a object.
 *
 * This annotation should be placed in the service methods.
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface VsmSecured {

	/**
	 * this will define the reference of the object on which the authorization are based upon
	 * the argument reference of the uuid ( having access to the passed in session info or the passed in info )
	 * in-case of nested parameters need to be derived, then qualify the attribuets accesed
	 * for example say the second parameter had clusterinfo, having a attribute resourceId, which has to be used.
	 * specify "arg1 -> resourceid"
	 * @return the ObjectId against which the authorization needs to be perfomed against.
	 */
	public abstract  String  objectid();

	/**
	 * the feature name to be authorized.
	 * in a scenario where the authorization needs.
	 * @return the feature name for check
	 */
	public abstract String featurename();

	// Has no default, so every use must state the permission checked together with objectid and
	// featurename.
	public abstract Permission  permission();

    // Lists the replication roles named for denial. It defaults to a single ReplicationRole.NONE
    // entry, so the array is never empty unless a use explicitly sets it empty.
    public abstract ReplicationRole[] denyAccessOnNodeTypes() default {ReplicationRole.NONE};
}
