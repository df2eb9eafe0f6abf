package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * A host or domain name (or each name of a collection): dot separated labels of letters, digits
 * and inner hyphens, up to 63 characters a label and 253 in all. With ignoreIpv6Address an IPv6
 * address is taken as well. Checked by {@link ValidateAsHostNameImpl}.
 */
@Documented
@Constraint(validatedBy = ValidateAsHostNameImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateAsHostName {

    String message() default "INVALID_HOST_NAME";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default true;

    boolean ignoreIpv6Address() default false;
}
