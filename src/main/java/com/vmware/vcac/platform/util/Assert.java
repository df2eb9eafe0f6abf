package com.vmware.vcac.platform.util;

import java.util.Collection;

/**
 * Argument and state checks.
 */
public final class Assert {

    private Assert() {
    }

    public static void notNull(Object object) {
        notNull(object, "The argument must not be null.");
    }

    /**
     * @throws IllegalArgumentException when the object is null.
     */
    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * @throws IllegalArgumentException when the text is null, empty or only white space.
     */
    public static void hasText(String text, String message) {
        if (text == null || text.trim().isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void isTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * @throws IllegalArgumentException when the collection is null or empty.
     */
    public static void notEmpty(Collection<?> collection, String message) {
        if (collection == null || collection.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * @throws IllegalStateException when the expression is false.
     */
    public static void state(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
