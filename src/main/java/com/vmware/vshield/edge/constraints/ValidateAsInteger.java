package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A number held as a string: it must parse as an integer within range ("min-max", both
 * inclusive), unless it is one of acceptedValues (such as "any"). Checked by
 * {@link ValidateAsIntegerImpl}.
 */
@Documented
@Constraint(validatedBy = ValidateAsIntegerImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateAsInteger {

    String message() default "INVALID_INTEGER_INPUT";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default false;

    /**
     * "min-max"; empty for no bounds.
     */
    String range() default "";

    /**
     * Words accepted in place of a number, ignoring case.
     */
    String[] acceptedValues() default {};
}
