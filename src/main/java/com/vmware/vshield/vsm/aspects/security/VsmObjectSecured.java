package com.vmware.vshield.vsm.aspects.security;

import com.vmware.vshield.vsm.security.model.Permission;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Incase of this authorization the authorization can to be done only for a particular object id.
 * or else all the features will be authorized for a given object.
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface VsmObjectSecured {
	
	/**
	 * this will define the reference of the object on which the authorization are based upon
	 * the argument reference of the uuid ( arg0.@uuid ) .
	 * @return the ObjectId against which the authorization needs to be perfomed against.
	 */
	public abstract  String  objectid();
	
	// Has no default, so every use must state the permission checked against objectid.
	public abstract  Permission  permission();
	
}
