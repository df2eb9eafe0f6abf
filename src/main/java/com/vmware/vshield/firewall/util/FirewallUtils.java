package com.vmware.vshield.firewall.util;

/**
 * Null-safe conversions the firewall uses between ids, generation numbers and their string form.
 */
public class FirewallUtils {

    private FirewallUtils() {
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The value, or the given default when it is null.
     */
    public static <T> T onNull(T value, T defaultValue) {
        return value == null ? defaultValue : value;
    }

    /**
     * The value's string form; an empty string for null.
     */
    public static String toString(Object value) {
        return value == null ? "" : value.toString();
    }

    /**
     * The number a string holds, or the given default when it is null, empty or not a number.
     */
    public static Long toLong(String value, Long defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
