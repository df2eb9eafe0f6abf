/*
 * Keeps the annotation and reads acceptNull, min and max from it on each call; with min 1 and max
 * 4094, 4094 passes and 4095 fails.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateIntegerMinMax} constraint.
 */
public class ValidateIntegerMinMaxImpl implements ConstraintValidator<ValidateIntegerMinMax, Integer> {

    private ValidateIntegerMinMax constraint;

    @Override
    public void initialize(ValidateIntegerMinMax constraint) {
        this.constraint = constraint;
    }

    @Override
    public boolean isValid(Integer value, ConstraintValidatorContext context) {
        // A null Integer can't be unboxed for the comparison, so acceptNull answers it first.
        if (value == null) {
            return constraint.acceptNull();
        }
        return value >= constraint.min() && value <= constraint.max();
    }
}
