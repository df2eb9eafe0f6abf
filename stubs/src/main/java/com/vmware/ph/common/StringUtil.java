/*
 * Stand-in for the phone-home library's string helpers (outside code, not served by any registry).
 */
package com.vmware.ph.common;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * @return whether the string is null or empty.
     */
    public static boolean isEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }
}
