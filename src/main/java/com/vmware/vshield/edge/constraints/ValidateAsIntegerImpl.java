/*
 * Checks that a string field holds an integer within configured bounds, or one of the accepted
 * words. initialize parses the range once into min and max, which stay unbounded when range is
 * empty. isValid then handles null, accepted words and the bounds, in that order.
 */
package com.vmware.vshield.edge.constraints;

import javax.validation.ConstraintDeclarationException;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateAsInteger} constraint. The bounds are longs, so ranges such as
 * "60-4294967295" hold.
 */
public class ValidateAsIntegerImpl implements ConstraintValidator<ValidateAsInteger, String> {

    private ValidateAsInteger constraint;

    private long min = Long.MIN_VALUE;

    private long max = Long.MAX_VALUE;

    @Override
    public void initialize(ValidateAsInteger constraint) {
        this.constraint = constraint;
        String range = constraint.range().trim();
        if (!range.isEmpty()) {
            // Searching from index 1 lets min be negative: "-5-10" finds the dash at 2, giving -5
            // and 10. With no dash the separator is -1, substring throws, and the catch reports a
            // bad declaration.
            int separator = range.indexOf('-', 1);
            try {
                min = Long.parseLong(range.substring(0, separator).trim());
                max = Long.parseLong(range.substring(separator + 1).trim());
            } catch (RuntimeException e) {
                throw new ConstraintDeclarationException("Invalid range " + range, e);
            }
        }
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return constraint.acceptNull();
        }
        for (String accepted : constraint.acceptedValues()) {
            if (accepted.equalsIgnoreCase(value)) {
                return true;
            }
        }
        long number;
        try {
            // Spaces, decimals and values beyond the long range fail here; " 5" is rejected, not
            // trimmed.
            number = Long.parseLong(value);
        } catch (NumberFormatException e) {
            return false;
        }
        // Both bounds are inclusive: with "1-65535", 1 and 65535 pass and 0 fails.
        return number >= min && number <= max;
    }
}
