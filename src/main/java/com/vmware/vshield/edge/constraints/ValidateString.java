package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A string (or each string of a collection) checked by {@link ValidateStringImpl}: it may have to
 * name a constant of enumClass, be one of acceptedValues, differ from rejectValues and hold none of
 * rejectCharacters.
 */
@Documented
@Constraint(validatedBy = ValidateStringImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateString {

    String message() default "INVALID_INPUT_PARAMETER";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default true;

    /**
     * Fully qualified name of an enum; the value must match one of its constants, by name or by
     * toString, ignoring case.
     */
    String enumClass() default "";

    /**
     * When given, the value must be exactly one of these.
     */
    String[] acceptedValues() default {};

    /**
     * Values refused, ignoring case.
     */
    String[] rejectValues() default {};

    char[] rejectCharacters() default {};
}
