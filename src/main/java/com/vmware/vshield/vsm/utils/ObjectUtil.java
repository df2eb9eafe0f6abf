package com.vmware.vshield.vsm.utils;

/**
 * Null-safe comparisons for equals methods: two nulls are equal, a null and a non-null are not.
 */
public class ObjectUtil {

    public static boolean safeEquals(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    public static boolean safeEqualsIgnoreCase(String a, String b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equalsIgnoreCase(b);
    }

    /**
     * UUIDs are equal when they have the same hex digits: case and dashes do not count, so
     * "0A1B-..." equals "0a1b...".
     */
    public static boolean safeEqualsUuid(String a, String b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.replace("-", "").equalsIgnoreCase(b.replace("-", ""));
    }
}
