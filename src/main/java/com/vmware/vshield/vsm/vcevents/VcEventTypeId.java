package com.vmware.vshield.vsm.vcevents;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Mark a method as a handler for the {@link Event} with the given event id.
 * <p>
 * If an annotated method does not specify a value, the event id is derived
 * from the type of its single {@link Event} argument.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface VcEventTypeId {
    /**
     * An empty default means "derive the id from the argument type".
     * VcEventReceiverPostBeanProcessor checks for the empty string.
     */
    String value() default "";
}
