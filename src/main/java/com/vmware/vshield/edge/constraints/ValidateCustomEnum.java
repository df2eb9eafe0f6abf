package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A string that must map to a constant of an enum with its own string forms: the enum's static
 * getEnumConstant(String) has to return a constant for it. Checked by
 * {@link ValidateCustomEnumImpl}.
 */
@Documented
@Constraint(validatedBy = ValidateCustomEnumImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateCustomEnum {

    String message() default "INVALID_INPUT_PARAMETER";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default true;

    /**
     * Fully qualified name of the enum.
     */
    String enumClass();
}
