package com.vmware.vshield.vsm.aspects.web;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RequestBodyValidator annotation. Annotate a controller handler method with it to have its
 * request body checked against the body's bean constraints before the handler runs.
 * 
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestBodyValidator {
}
