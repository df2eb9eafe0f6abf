/*
 * Marks a method whose domain object is audited, with the module taken from that object's class
 * annotation rather than from here.
 */
package com.vmware.vshield.vsm.aspects.auditing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose domain object argument is audited.
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VsmAuditableObject {

    /**
     * Must resolve to a DomainObject, or the advice throws ClassCastException.
     */
    String domainobject();

    /**
     * The value SETSCOPE saves the object info and skips audit logging.
     */
    String operation();

    String oldValue() default "";

    String newValue() default "";
}
