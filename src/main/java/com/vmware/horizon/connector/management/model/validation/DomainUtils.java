package com.vmware.horizon.connector.management.model.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Methods for validating domain strings
 *
 */
public class DomainUtils {

    /**
     * Regex for valid domain labels
     */
    private static final String DOMAIN_LABEL_REGEX = "[\\p{Alnum}_](?>[\\p{Alnum}-_]*[\\p{Alnum}_])*";
    private static final String TOP_LABEL_REGEX = "\\p{Alpha}{2,}";
    /**
     * At least one label ending in a dot, then an alphabetic top label of two or more letters. So
     * "corp.example.com" matches, but "localhost" and "host.c1" do not.
     */
    private static final String DOMAIN_NAME_REGEX = "^(?:" + DOMAIN_LABEL_REGEX + "\\.)+(" + TOP_LABEL_REGEX + ")$";

    private static final Pattern DOMAIN_PATTERN = Pattern.compile(DOMAIN_NAME_REGEX);

    /**
     * Test if the specified value is a valid Fully Qualified Domain Name
     * @param value The value to test.
     * @return true if the value is valid FQDN, false if not.
     */
    public static boolean isValidFQDN(String value) {
        // The value must not be null, because Pattern.matcher throws NullPointerException on null
        // input.
        Matcher matcher = DOMAIN_PATTERN.matcher(value);
        return matcher.matches();
    }

}
