package com.vmware.vshield.vsm.dashboard.dto.validate;

import com.vmware.nsx.logging.Logger;

import java.util.Arrays;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates an enum value; in order to allow for the UI defining a string value to parse,
 * the editor can define a value as <key|value>. This allows us to handle enumerated types
 * that do not pass through an enumerated type through the dashboard configuration system.
 */
public class EnumValidator implements ConstraintValidator<Enum, Object> {

    private List<String> enumValues;
    
    private static final Logger logger = Logger.getLogger();
    
    public void initialize(Enum constraintAnnotation) {
        // Keeps the raw annotation strings; each "key|value" entry is split again on every isValid
        // call.
        this.enumValues = Arrays.asList(constraintAnnotation.value());
    }
    
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        return isValid(value, enumValues);
    }
    
    /**
     * Validates that the given value's toString() matches any of the
     * enumerated values, or the value element (after the '|') of a key|value entry;
     * eg "1|2" will match a value of 2. A null value is always valid.
     */
    public static boolean isValid(Object value, List<String> enumValues) {
        if (value == null) {
            return true;
        }
        for (String rawEnumValue : enumValues) {
            // split takes a regex, so the bar is escaped. Trailing empty parts are dropped, so
            // "a|" gives one part and only matches the literal "a|".
            String[] parts = rawEnumValue.split("\\|");
            String enumValue;
            if (parts.length == 2) {
                enumValue = parts[1]; 
            }
            else if (parts.length != 1) {
                // An entry with three or more parts, eg "a|b|c", is skipped rather than failing
                // the whole check.
                logger.warn("Ignoring malformed enum constraint {}", rawEnumValue);
                continue;
            }
            else {
                enumValue = rawEnumValue;
            }
            // Case-sensitive match against toString().
            if (enumValue.equals(value.toString())) {
                return true;
            }
        }
        return false;
    }
}
