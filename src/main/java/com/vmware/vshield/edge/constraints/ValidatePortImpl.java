/*
 * Checks port lists. ConstraintValues.of turns the value into a list of strings, and each string
 * is trimmed and split on commas into items. Each item is a single port or a low-high range, and
 * parsePort checks every bound against portMin..65535. The first bad entry fails the whole value.
 */
package com.vmware.vshield.edge.constraints;

import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidatePort} constraint.
 */
public class ValidatePortImpl implements ConstraintValidator<ValidatePort, Object> {

    private static final int PORT_MAX = 65535;

    private boolean acceptNull;

    private int portMin;

    @Override
    public void initialize(ValidatePort constraint) {
        acceptNull = constraint.acceptNull();
        portMin = constraint.portMin();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        List<String> values = ConstraintValues.of(value);
        // A null list leaves nothing to check; a null entry inside a list is refused below.
        if (values == null) {
            return acceptNull;
        }
        for (String ports : values) {
            if (ports == null || !isValidPorts(ports.trim())) {
                return false;
            }
        }
        return true;
    }

    private boolean isValidPorts(String ports) {
        // "any" passes only as the whole entry, ignoring case; "any,80" fails because "any"
        // doesn't parse as a port.
        if ("any".equalsIgnoreCase(ports)) {
            return true;
        }
        // -1 keeps trailing empty items, so "80," is refused.
        for (String item : ports.split(",", -1)) {
            String[] bounds = item.trim().split("-", -1);
            // "1-2-3" gives three bounds and is refused; "-5" gives an empty first bound, which
            // parsePort turns into -1.
            if (bounds.length > 2) {
                return false;
            }
            int first = parsePort(bounds[0]);
            int last = bounds.length == 2 ? parsePort(bounds[1]) : first;
            // -1 marks a bad bound, and "90-80" fails on first > last; a single port such as "80"
            // sets last equal to first.
            if (first < 0 || last < 0 || first > last) {
                return false;
            }
        }
        return true;
    }

    /**
     * The port, or -1 when it is not a number within portMin..65535.
     */
    private int parsePort(String port) {
        try {
            int number = Integer.parseInt(port.trim());
            return number >= portMin && number <= PORT_MAX ? number : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
