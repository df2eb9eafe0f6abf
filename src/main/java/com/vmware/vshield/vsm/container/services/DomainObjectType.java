package com.vmware.vshield.vsm.container.services;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Binds an objectType to the annotated domain object class, so that the class
 * can be looked up for an objectType or vice-versa.
 * </p>
 *
 * <pre>{@code
 * @DomainObjectType()
 * }</pre>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface DomainObjectType {

    /**
     * Returns the object type to bind with annotated class.
     * When empty, the type name of the class is used instead.
     *
     * @return String The objectType to bind class.
     */
    String objectType() default "";

}
