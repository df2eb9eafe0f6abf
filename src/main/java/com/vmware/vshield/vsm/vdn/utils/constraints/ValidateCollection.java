package com.vmware.vshield.vsm.vdn.utils.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A collection constraint checked by {@link ValidateCollectionImpl}: whether it may be null or
 * empty, and whether it may hold the same element twice.
 */
@Documented
@Constraint(validatedBy = ValidateCollectionImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateCollection {

    String message() default "Invalid collection";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptEmpty() default true;

    boolean allowDuplicated() default true;
}
