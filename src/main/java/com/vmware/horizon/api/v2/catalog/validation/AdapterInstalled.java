/*
 * A Bean Validation constraint placed on fields and kept at runtime, with the message, groups and
 * payload members the standard requires.
 */
package com.vmware.horizon.api.v2.catalog.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The provisioning adapter named by the field is installed.
 */
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = {})
public @interface AdapterInstalled {

    // The braces make the default a message key, which the validator looks up in its message
    // bundle.
    String message() default "{com.vmware.horizon.api.v2.catalog.validation.AdapterInstalled.message}";

    // Empty groups put the check in the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
