package com.vmware.vcloud.api.presentation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The entity reference must refer to an entity of one of the given types. A reference without a type,
 * and no reference, are left to the other constraints.
 */
@Documented
@Constraint(validatedBy = RefTargetValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface RefTarget {

    /**
     * The entity types referred to, e.g. com.vmware.vcloud.entity.org.
     */
    String[] value();

    String message() default "must refer to an entity of a type of {value}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
