/*
 * Marks methods, constructors or types for timing by ElapsedTimeAspect; runtime retention lets its
 * pointcuts bind the annotation.
 */
package com.vmware.vshield.vsm.aspects.elapsedtime;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On a type, every public method of that type and its subtypes is timed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.TYPE })
@Inherited
public @interface ElapsedTime {
    // Text put at the start of each timing log line.
    String marker() default "";
    // When true, logs at DEBUG instead of INFO.
    boolean logAtDebug() default false;
}
