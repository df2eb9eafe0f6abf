/*
 * Stands in for the phone-home client library (outside code, not served by any registry): string
 * helpers.
 */
package com.vmware.ph.common;

public class StringUtil {

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.isEmpty();
    }
}
