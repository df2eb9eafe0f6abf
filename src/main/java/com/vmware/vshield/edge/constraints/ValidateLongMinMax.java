/*
 * Declares a constraint that ValidateLongMinMaxImpl enforces by comparing the value with min and
 * max.
 */
package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A Long that must lie between min and max, both inclusive. Checked by
 * {@link ValidateLongMinMaxImpl}.
 */
@Documented
@Constraint(validatedBy = ValidateLongMinMaxImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateLongMinMax {

    String message() default "INVALID_INPUT_PARAMETER";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // A null value is refused unless this is set to true.
    boolean acceptNull() default false;

    // min and max have no default, so each use must give both; if min is above max, no value
    // passes.
    long min();

    long max();
}
