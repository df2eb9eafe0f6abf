/*
 * Holds the settings for a SHA-based password encoder: digest strength, iteration count, salt use
 * and salt length, and whether versioning is on. The algorithm name is built from the strength,
 * and the constructor and setStrength both keep the two in step. The no-argument constructor gives
 * SHA-512 with one iteration, an 8-byte salt, and salt and versioning both on.
 */
package com.vmware.vshield.vsm.security.utils;

import org.apache.commons.codec.binary.Hex;

public class VsmShaPasswordEncoderConfig {

    private int strength;

    private int saltBytesLength;

    /**
     * Holds only the prefix here; the constructor appends the strength, so a strength of 256 gives
     * "SHA-256".
     */
    private String algorithm = "SHA-";

    private int iterations;

    private boolean isUseSalt;

    private boolean isUseVersioning;

    /**
     * One shared codec instance, returned unchanged by getHex.
     */
    public static final Hex HEX = new Hex();

    public static final int DEFAULT_ITERATIONS = 1;

    public static final int DEFAULT_SALT_BYTES_LENGTH = 8;

    public static final int DEFAULT_ALGORITHM_STRENGTH = 512;

    // Algorithm to use to generate a secure random generator
    public static final String SECURE_RANDOM_GENERATION_ALGORITHM = "DEFAULT";


    public VsmShaPasswordEncoderConfig() {
        this(DEFAULT_ALGORITHM_STRENGTH, DEFAULT_ITERATIONS, true, DEFAULT_SALT_BYTES_LENGTH, true);
    }

    public VsmShaPasswordEncoderConfig(int strength, int iteration, boolean useSalt,
            int saltBytesLength, boolean useVersioning) {
        this.strength = strength;
        this.iterations = iteration;
        this.saltBytesLength = saltBytesLength;
        this.isUseSalt = useSalt;
        this.isUseVersioning = useVersioning;
        // Appends to the prefix set by the field initializer, which runs before this body, so the
        // default 512 yields "SHA-512".
        algorithm += strength;
    }

    public int getSaltBytesLength() {
        return saltBytesLength;
    }

    public void setSaltBytesLength(int saltBytesLength) {
        this.saltBytesLength = saltBytesLength;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setStrength(int strength) {
        this.strength = strength;
        // Rebuilt from the literal prefix instead of appended, so repeated calls do not stack
        // suffixes; setStrength(384) gives "SHA-384".
        algorithm = "SHA-" + strength;
    }

    public int getIterations() {
        return iterations;
    }

    public void setIterations(int iterations) {
        this.iterations = iterations;
    }

    public static Hex getHex() {
        return HEX;
    }

    public boolean isUseSalt() {
        return isUseSalt;
    }

    public void setUseSalt(boolean useSalt) {
        this.isUseSalt = useSalt;
    }

    public boolean isUseVersioning() {
        return isUseVersioning;
    }

    public void setUseVersioning(boolean useVersioning) {
        this.isUseVersioning = useVersioning;
    }
}
