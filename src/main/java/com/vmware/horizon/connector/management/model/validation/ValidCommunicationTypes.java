/*
 * Class-level Bean Validation constraint; its validatedBy list is empty, so the annotation itself
 * names no validator class.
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
 * The communication types of a connector fit together.
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = {})
public @interface ValidCommunicationTypes {

    // The braces make this a message key, resolved by the message interpolator from a resource
    // bundle.
    String message() default "{com.vmware.horizon.connector.management.model.validation.ValidCommunicationTypes.message}";

    // An empty groups list means the check belongs to the Default group.
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
