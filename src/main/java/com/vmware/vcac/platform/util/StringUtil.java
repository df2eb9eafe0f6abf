package com.vmware.vcac.platform.util;

import java.nio.charset.StandardCharsets;

/**
 * String helpers.
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Replaces each "{i}" in the pattern with the i-th argument, for example "{0}.{1}" with "a"
     * and "b" gives "a.b". A placeholder without an argument is left as it is.
     */
    public static String substitute(String pattern, Object... args) {
        String result = pattern;
        for (int i = 0; i < args.length; i++) {
            result = result.replace("{" + i + "}", String.valueOf(args[i]));
        }
        return result;
    }

    /**
     * @return the UTF-8 bytes of the value; null for null.
     */
    public static byte[] toUTF8Bytes(String value) {
        return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }
}
