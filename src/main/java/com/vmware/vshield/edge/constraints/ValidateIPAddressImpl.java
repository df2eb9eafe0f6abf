/*
 * Copies each ValidateIPAddress attribute into one IPAddressRules object in initialize, and hands
 * every value to that object in isValid, so the rules are filled before any check runs.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateIPAddress} constraint.
 */
public class ValidateIPAddressImpl implements ConstraintValidator<ValidateIPAddress, Object> {

    private final IPAddressRules rules = new IPAddressRules();

    @Override
    public void initialize(ValidateIPAddress constraint) {
        // Both families are switched on here; whether one value may mix them is left to
        // allowBothFamilies below.
        rules.ipv4 = true;
        rules.ipv6 = true;
        rules.allowBothFamilies = constraint.allowBothIPv4nIPv6();
        rules.acceptNull = constraint.acceptNull();
        rules.allowAny = constraint.allowAny();
        rules.allowCidr = constraint.allowCidr();
        rules.allowIpRange = constraint.allowIpRange();
        rules.allowQuadZero = constraint.allowQuadZero();
        rules.allowSubnetMask = constraint.allowSubnetMask();
        rules.allowStandaloneHostMask = constraint.allowStandaloneHostMask();
        rules.allowBroadcastAddr = constraint.allowBroadcastAddr();
        rules.mustBeCidr = constraint.mustBeCidr();
        // allowGroupingObjects, mustBeSubnetMask and mustBeRange are not set here, so they keep
        // the values IPAddressRules gives them.
        rules.mustBeNetworkAddress = constraint.mustBeNetworkAddress();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return rules.isValid(value);
    }
}
