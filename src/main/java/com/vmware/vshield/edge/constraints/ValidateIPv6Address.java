package com.vmware.vshield.edge.constraints;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * An IPv6 address held as a string, an IpAddressesDto or a collection of strings (each entry checked). Checked by {@link ValidateIPv6AddressImpl}.
 */
@Documented
@Constraint(validatedBy = ValidateIPv6AddressImpl.class)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface ValidateIPv6Address {

    String message() default "INVALID_IP_ADDRESS_INPUT";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    boolean acceptNull() default false;

    /** Accept "any". */
    boolean allowAny() default false;

    /** Accept an address with a prefix length ("10.1.1.0/24"). */
    boolean allowCidr() default false;

    /** Accept a range ("10.1.1.1-10.1.1.9"). */
    boolean allowIpRange() default false;

    /** Accept the zero address (0.0.0.0, ::), with or without a prefix. */
    boolean allowQuadZero() default false;

    /** The value must carry a prefix length. */
    boolean mustBeCidr() default false;

    /** A prefixed value must have no host bits set. */
    boolean mustBeNetworkAddress() default false;
}
