/*
 * Declares a Bean Validation constraint kept at runtime for fields, methods and parameters,
 * configured by the standard message, groups and payload members plus an allowNull switch.
 */
package com.vmware.horizon.validation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The value is a PEM encoded certificate.
 */
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = {})
public @interface ValidCertificate {

    // The braces make the validation provider look the text up by this key in its message bundle.
    String message() default "{com.vmware.horizon.validation.annotation.ValidCertificate.message}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // Defaults to false, so null is not allowed unless a use sets it.
    boolean allowNull() default false;
}
