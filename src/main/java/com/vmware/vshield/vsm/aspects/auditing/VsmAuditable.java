package com.vmware.vshield.vsm.aspects.auditing;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * VsmAuditable annotation. Annotate the method entry point with this annotation
 * to have the method execution audited.
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VsmAuditable {

    String modulename();

    String operation();

    String objectid() default "";

    String oldValue() default "";

    String newValue() default "";
    
    /**
     * When true, an audit entry is written only if the annotated method throws; successful calls
     * leave none.
     */
    boolean logOnlyFailures() default false;
}
