/*
 * Constraint on fields, methods or parameters, checked by DistinguishedNameValidator whenever Bean
 * Validation validates the annotated element.
 */
package com.vmware.horizon.connector.management.model.validation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The value is an LDAP distinguished name with domain components.
 */
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = DistinguishedNameValidator.class)
public @interface ValidDistinguishedName {

    // The braces make this a message key, resolved by the message interpolator from a resource
    // bundle.
    String message() default "{com.vmware.horizon.connector.management.model.validation.ValidDistinguishedName.message}";

    // Groups limit when the check runs; none means the Default group.
    Class<?>[] groups() default {};

    // Payload classes attach extra metadata to a reported violation.
    Class<? extends Payload>[] payload() default {};
}
