package com.vmware.vshield.vsm.aspects.controller;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Provides metadata about API controllers.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface VsmPublicController {
    /**
     * HTTP URL of the controller.
     * 
     * @return
     */
    String url() default "";

    /**
     * Version and name default to empty strings when a controller omits them.
     */
    String version() default "";

    String name() default "";
}
