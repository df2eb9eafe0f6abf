package com.vmware.vcloud.api.presentation.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * The string must be a public key (RSA or EC) in PEM form. No string (null) is left to the other
 * constraints.
 */
@Documented
@Constraint(validatedBy = PemPublicKeyValidator.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
public @interface PemPublicKey {

    String message() default "must be a public key in PEM form";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
