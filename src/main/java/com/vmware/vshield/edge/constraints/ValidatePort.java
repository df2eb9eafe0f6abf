package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Ports held as a string (or each string of a collection): "any", or a comma separated list of
 * ports and port ranges ("80", "8080-8090", "80,443,1000-2000"), each port from portMin to 65535.
 * Checked by {@link ValidatePortImpl}.
 */
@Documented
@Constraint(validatedBy = ValidatePortImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidatePort {

    String message() default "INVALID_PORT_PARAMETER";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default true;

    int portMin() default 0;
}
