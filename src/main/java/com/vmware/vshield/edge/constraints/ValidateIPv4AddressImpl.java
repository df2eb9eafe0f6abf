/*
 * Fills one IPAddressRules object from a ValidateIPv4Address in initialize and passes each isValid
 * call to it, with only the IPv4 family switched on.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateIPv4Address} constraint.
 */
public class ValidateIPv4AddressImpl implements ConstraintValidator<ValidateIPv4Address, Object> {

    /**
     * Built once per validator and changed only in initialize, so isValid applies the settings of
     * the annotation it was initialized with.
     */
    private final IPAddressRules rules = new IPAddressRules();

    @Override
    public void initialize(ValidateIPv4Address constraint) {
        // ipv6 and allowBothFamilies are not set here, so they keep the values IPAddressRules
        // gives them.
        rules.ipv4 = true;
        rules.acceptNull = constraint.acceptNull();
        rules.allowAny = constraint.allowAny();
        rules.allowCidr = constraint.allowCidr();
        rules.allowIpRange = constraint.allowIpRange();
        rules.allowQuadZero = constraint.allowQuadZero();
        rules.allowSubnetMask = constraint.allowSubnetMask();
        rules.allowStandaloneHostMask = constraint.allowStandaloneHostMask();
        rules.allowBroadcastAddr = constraint.allowBroadcastAddr();
        // These three flags have no counterpart on ValidateIPAddress: grouping object ids, dotted
        // subnet masks and ranges.
        rules.allowGroupingObjects = constraint.allowGroupingObjects();
        rules.mustBeCidr = constraint.mustBeCidr();
        rules.mustBeNetworkAddress = constraint.mustBeNetworkAddress();
        rules.mustBeSubnetMask = constraint.mustBeSubnetMask();
        rules.mustBeRange = constraint.mustBeRange();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return rules.isValid(value);
    }
}
