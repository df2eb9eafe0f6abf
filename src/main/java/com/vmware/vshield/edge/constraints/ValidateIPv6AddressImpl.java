/*
 * Fills one IPAddressRules object from a ValidateIPv6Address in initialize, with only the IPv6
 * family switched on, and passes each isValid call to it.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateIPv6Address} constraint.
 */
public class ValidateIPv6AddressImpl implements ConstraintValidator<ValidateIPv6Address, Object> {

    private final IPAddressRules rules = new IPAddressRules();

    @Override
    public void initialize(ValidateIPv6Address constraint) {
        // The mask, broadcast and grouping-object flags are not set here, so they keep the values
        // IPAddressRules gives them.
        rules.ipv6 = true;
        rules.acceptNull = constraint.acceptNull();
        rules.allowAny = constraint.allowAny();
        rules.allowCidr = constraint.allowCidr();
        rules.allowIpRange = constraint.allowIpRange();
        rules.allowQuadZero = constraint.allowQuadZero();
        rules.mustBeCidr = constraint.mustBeCidr();
        rules.mustBeNetworkAddress = constraint.mustBeNetworkAddress();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return rules.isValid(value);
    }
}
