package com.vmware.vcac.platform.util;

/**
 * Object helpers.
 */
public final class ObjectUtil {

    private ObjectUtil() {
    }

    /**
     * @return whether both are null or they are equal.
     */
    public static boolean equalObjects(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
