/*
 * Configures RetryAspect: limit counts retries after the first call, and onExceptions lists exact
 * exception classes that trigger a retry.
 */
package com.vmware.vshield.commons.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface RetryFailure {

    int limit();

    Class<? extends Throwable>[] onExceptions() default {};

}
