/*
 * A class-level Bean Validation constraint kept at runtime, declaring the message, groups and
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
 * The WS-Federation 1.2 settings of a catalog item hold together.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = {})
public @interface ValidWSFed12TypeInfo {

    // The braces make the default a message key, which the validator resolves from its message
    // bundle when the check fails.
    String message() default "{com.vmware.horizon.api.v2.catalog.validation.ValidWSFed12TypeInfo.message}";

    // Empty groups put the check in the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
