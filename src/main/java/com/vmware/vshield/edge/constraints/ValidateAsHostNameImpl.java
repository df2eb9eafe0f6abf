/*
 * Checks that a field value is made of host names, optionally also accepting plain IPv6 addresses.
 * The value can be one string, a collection, or an IpAddressesDto's address list. initialize keeps
 * the annotation for later calls. isValid flattens the value with ConstraintValues.of and tests
 * each entry, and a null or empty value is decided by acceptNull.
 */
package com.vmware.vshield.edge.constraints;

import com.vmware.vshield.vsm.ip.utils.IPv6Address;
import com.vmware.vshield.vsm.ip.utils.InvalidIPFormatException;

import java.util.List;
import java.util.regex.Pattern;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

/**
 * Validates a {@link ValidateAsHostName} constraint.
 */
public class ValidateAsHostNameImpl implements ConstraintValidator<ValidateAsHostName, Object> {

    private static final int NAME_MAX = 253;

    /**
     * One label of 1 to 63 characters that starts and ends with a letter or digit: "a-b" matches,
     * "-ab" and "ab-" fail.
     */
    private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

    private ValidateAsHostName constraint;

    @Override
    public void initialize(ValidateAsHostName constraint) {
        this.constraint = constraint;
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        List<String> values = ConstraintValues.of(value);
        if (values == null) {
            return constraint.acceptNull();
        }
        for (String name : values) {
            // && binds tighter than ||, so the IPv6 test runs only with ignoreIpv6Address; a null
            // entry always fails.
            if (name == null || !(isHostName(name) || constraint.ignoreIpv6Address() && isIPv6Address(name))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isHostName(String name) {
        // One trailing dot (a fully qualified name) is allowed.
        String host = name.endsWith(".") ? name.substring(0, name.length() - 1) : name;
        if (host.isEmpty() || host.length() > NAME_MAX) {
            return false;
        }
        // The -1 limit keeps empty labels, so "a..b" or ".a" yields an empty label that LABEL
        // rejects.
        for (String label : host.split("\\.", -1)) {
            if (!LABEL.matcher(label).matches()) {
                return false;
            }
        }
        return true;
    }

    private static boolean isIPv6Address(String name) {
        if (name.indexOf(':') == -1) {
            return false;
        }
        try {
            // A prefix form such as "2001:db8::/32" is refused; the colon test above skips parsing
            // for ordinary names.
            return !new IPv6Address(name).isCidr();
        } catch (InvalidIPFormatException e) {
            return false;
        }
    }
}
