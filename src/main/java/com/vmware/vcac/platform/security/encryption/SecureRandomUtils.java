/*
 * Shares one SecureRandom instance across the program, handing it out directly or filling fresh
 * byte arrays from it.
 */
package com.vmware.vcac.platform.security.encryption;

import java.security.SecureRandom;

/**
 * Strong random numbers.
 */
public final class SecureRandomUtils {

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private SecureRandomUtils() {
    }

    public static SecureRandom getSecureRandom() {
        return SECURE_RANDOM;
    }

    /**
     * @return that many random bytes.
     */
    public static byte[] nextBytes(int count) {
        // A negative count throws NegativeArraySizeException; zero gives an empty array.
        byte[] bytes = new byte[count];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }
}
