package com.vmware.vshield.vsm.aspects.security;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** 
 * Any method that needs to be checked against current list of blacklisted user ID / IP address should be annotated with this annotation.
 * 
 * Name of user ID / remote IP address can be provided by the method which is annotated using pointing notation
 *
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface CheckBlacklist {
	/**
	 * the point to the data elemenent of the object passed to the method.
	 * This will be specified in the following format.
	 * arg<integer> : the nth argument passed.
	 * in-case if the method accepts the flex-object.
	 * arg<integer>.@<attributename> is the supported method.
	 * @return
	 */
	public abstract String userId() default "";
	// Uses the same argument reference format as userId. If either resolved value is empty, the
	// user and address check is skipped.
	public abstract String remoteAddress() default "";
}
