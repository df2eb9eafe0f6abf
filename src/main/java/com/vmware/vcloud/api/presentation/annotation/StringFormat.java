package com.vmware.vcloud.api.presentation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The string must have the given format; the empty string only where allowed. No string (null)
 * is left to the other constraints.
 */
@Documented
@Constraint(validatedBy = StringFormatValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface StringFormat {

    StringFormatType format();

    boolean emptyOk() default true;

    String message() default "must be a {format}";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
