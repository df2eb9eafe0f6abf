/*
 * Returns the varargs array Java builds for the call, as is.
 */
package com.vmware.vcac.platform.util;

/**
 * Array helpers.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    @SafeVarargs
    public static <T> T[] asArray(T... items) {
        return items;
    }
}
