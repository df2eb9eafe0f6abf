/*
 * Keeps the annotation and reads acceptNull, min and max from it on each call; with min 0 and max
 * 100, both 0 and 100 pass.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateLongMinMax} constraint.
 */
public class ValidateLongMinMaxImpl implements ConstraintValidator<ValidateLongMinMax, Long> {

    private ValidateLongMinMax constraint;

    @Override
    public void initialize(ValidateLongMinMax constraint) {
        this.constraint = constraint;
    }

    @Override
    public boolean isValid(Long value, ConstraintValidatorContext context) {
        // A null Long can't be unboxed for the comparison, so acceptNull answers it first.
        if (value == null) {
            return constraint.acceptNull();
        }
        return value >= constraint.min() && value <= constraint.max();
    }
}
