/*
 * Checks a string, or each string of a collection, in a fixed order: the enum match, then
 * acceptedValues, then rejectValues, then rejectCharacters, stopping at the first failure. The
 * enum's constants are read once in initialize and kept for every later call.
 */
package com.vmware.vshield.edge.constraints;

import java.util.Arrays;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateString} constraint on a String or a collection of strings.
 */
public class ValidateStringImpl implements ConstraintValidator<ValidateString, Object> {

    private ValidateString constraint;

    /**
     * Null when enumClass is empty, which turns the enum check off.
     */
    private Object[] enumConstants;

    @Override
    public void initialize(ValidateString constraint) {
        this.constraint = constraint;
        if (!constraint.enumClass().isEmpty()) {
            enumConstants = ConstraintValues.enumClass(constraint.enumClass()).getEnumConstants();
        }
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        List<String> values = ConstraintValues.of(value);
        // acceptNull covers only a null result from ConstraintValues.of; a null entry inside a
        // collection is still refused.
        if (values == null) {
            return constraint.acceptNull();
        }
        for (String entry : values) {
            if (entry == null || !isValidString(entry)) {
                return false;
            }
        }
        return true;
    }

    private boolean isValidString(String value) {
        if (enumConstants != null && !namesConstant(value)) {
            return false;
        }
        // This match is case-sensitive, unlike the enum and rejectValues checks: with
        // acceptedValues {"TCP"}, "tcp" fails.
        if (constraint.acceptedValues().length > 0
                && !Arrays.asList(constraint.acceptedValues()).contains(value)) {
            return false;
        }
        for (String rejected : constraint.rejectValues()) {
            if (rejected.equalsIgnoreCase(value)) {
                return false;
            }
        }
        for (char rejected : constraint.rejectCharacters()) {
            if (value.indexOf(rejected) != -1) {
                return false;
            }
        }
        return true;
    }

    private boolean namesConstant(String value) {
        for (Object constant : enumConstants) {
            // The cast requires enumClass to name an enum. A constant named UDP matches "udp" by
            // its name even when its toString returns something else.
            if (((Enum<?>) constant).name().equalsIgnoreCase(value)
                    || constant.toString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
