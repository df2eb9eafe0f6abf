/*
 * Stands in for the validation annotations of the cloud cell's API library (outside code): the
 * string must hold X.509 certificates in PEM form. No string (null) is left to other constraints.
 */
package com.vmware.vcloud.validation.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

@Documented
@Constraint(validatedBy = CertificateValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface Certificate {

    String message() default "must hold certificates in PEM form";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
