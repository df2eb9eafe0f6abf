package com.vmware.vshield.vsm.aspects.security;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Any method that needs to be invoked with roleName, that needs to be set in security context, should be annotated with this annotation.
 *
 */
@Target(value = { ElementType.TYPE, ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface SetSecurityContext {
	/**
	 * RoleName of the user which needs to be set, while invoking the annotated method. If the role, specified in 
	 * the annotation is not part of the existing roles, exception will be thrown.
	 * @return
	 */
	public abstract String role();
}
