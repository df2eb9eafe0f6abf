package com.vmware.vshield.vsm.aspects.licensing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to indicate that a Service Method needs to be licensed
 * To be used for checking a particular entity (host etc.)
 */
@Target(value = { ElementType.METHOD })
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
public @interface VsmLicensed {

	/**
	 * the argument reference of the uuid ( having access to the passed in session info
	 * and the argument part )
	 * @return the uuid of the entity
	 */
    public abstract String entity();

    /**
     * the feature the entity has to be licensed for
     * the argument reference of the featuer ( having access to the passed in session info
	 * and the argument path
	 * @return String
     */
    public abstract String feature() default "";

    /**
     * The addOn the entity has to be licensed for
     * the argument reference of the addOn ( having access to the passed in session info
	 * and the argument path
	 * @return String
     */
    public abstract String addOn() default "";
    
}
