package com.vmware.vshield.vsm.security.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.apache.commons.codec.DecoderException;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * This class uses the configuration of a password encoder version to generate and verify
 * encoded passwords.
 * 
 */
@Component
public class VsmShaPasswordEncoder {

    /** Default digest length of VsmShaPasswordEncoderVersion.VERSION1 */
    private static final int DEFAULT_DIGEST_LENGTH = 64;

    /** Current password encode version. */
    private static final VsmShaPasswordEncoderVersion CURRENT_VERSION = VsmShaPasswordEncoderVersion.VERSION2;

    /** Version represents one of the VsmShaPasswordEncoderVersion */
    private final VsmShaPasswordEncoderVersion version;

    /** logger */
    private static final Logger logger = Logger.getLogger();

    /**
     * Constructor.
     */
    public VsmShaPasswordEncoder() {
        this(CURRENT_VERSION);
    }

    /**
     * Constructor.
     * 
     * @param version VsmShaPasswordEncoderVersion version
     */
    public VsmShaPasswordEncoder(VsmShaPasswordEncoderVersion version) {
        this.version = version;
    }

    /**
     * Encodes the password with the configured version, using a generated salt if that version
     * uses one.
     */
    public String encodePassword(String rawPassword) {
        // Null and empty passwords are rejected.
        if (!StringUtils.hasLength(rawPassword)) {
            throw new InvalidParameterException(ErrorCode.INVALID_PASSWORD);
        }

        // getBytes uses the platform default charset, so encoding and checking a non-ASCII
        // password need the same default.
        byte[] rawPwdBytes = rawPassword.getBytes();

        // An unsalted version uses an empty salt, so the concatenation and layout below need no
        // special case.
        byte[] generatedSaltBytes = new byte[0];
        VsmShaPasswordEncoderConfig configData = version.getVersionConfigData();
        if (configData.isUseSalt()) {
            generatedSaltBytes = generateSalt();
        }

        return encodePassword(rawPwdBytes, generatedSaltBytes, version);
    }

    /** Encodes the password using a given fixed salt and the given version */
    private String encodePassword(byte[] rawPwdBytes, byte[] generatedSaltBytes,
            VsmShaPasswordEncoderVersion version) {
        // Get version config data
        VsmShaPasswordEncoderConfig configData = version.getVersionConfigData();

        // Append the salt bytes to the rawPwdBytes
        byte[] finalBytesForHashing = new byte[rawPwdBytes.length + generatedSaltBytes.length];
        System.arraycopy(rawPwdBytes, 0, finalBytesForHashing, 0, rawPwdBytes.length);
        System.arraycopy(generatedSaltBytes, 0, finalBytesForHashing, rawPwdBytes.length,
                generatedSaltBytes.length);

        // Get the SHA algorithm
        MessageDigest messageDigest = getMessageDigest();
        // Hash the password
        byte[] digest = messageDigest.digest(finalBytesForHashing);
        // Iteratively hash the previous digest
        for (int i = 1; i < configData.getIterations(); i++) {
            digest = messageDigest.digest(digest);
        }

        // prefix a version byte if the version uses versioning
        int appendVersionLen = configData.isUseVersioning() ? 1 : 0;

        // concatenate the digest with the salt 
        byte[] finalEncodedHash = new byte[appendVersionLen + generatedSaltBytes.length
                + digest.length];
        if (appendVersionLen > 0) {
            // The version number is stored in a single byte.
            finalEncodedHash[0] = (byte) version.getVersion();
        }

        System.arraycopy(generatedSaltBytes, 0, finalEncodedHash, appendVersionLen,
                generatedSaltBytes.length);
        System.arraycopy(digest, 0, finalEncodedHash,
                (generatedSaltBytes.length + appendVersionLen), digest.length);

        // Return the Hex encoded hashed password
        return new String(VsmShaPasswordEncoderConfig.getHex().encode(finalEncodedHash));
    }

    public boolean isPasswordValid(String encodedPassword, String rawPassword) {
        // Null or empty input returns false instead of throwing.
        if (!StringUtils.hasLength(encodedPassword) || !StringUtils.hasLength(rawPassword)) {
            return false;
        }
        byte[] finalBytes = null;
        try {
            finalBytes = VsmShaPasswordEncoderConfig.getHex().decode(encodedPassword.getBytes());
        } catch (DecoderException e) {
            // Input that is not valid hex is treated as a non-matching password.
            return false;
        }

        //Get the version
        VsmShaPasswordEncoderVersion version = getPasswordVersion(finalBytes);

        //Get extra salt from encoded password
        byte[] saltBytes = null;
        switch (version) {
        case VERSION1:
        case VERSION2:
            saltBytes = getSalt(finalBytes);
            break;
        default:
            // Any version other than VERSION1 or VERSION2 never validates.
            logger.warn("Password encoding done with unsupported version.");
            return false;
        }

        // Validation re-encodes the raw password with the stored salt and compares the hex strings
        // exactly, including letter case.
        return (encodePassword(rawPassword.getBytes(), saltBytes, version).equals(encodedPassword));
    }

    /**
     * Return the message digest for the algorithm of the current version.
     */
    private final MessageDigest getMessageDigest() throws IllegalArgumentException {
        VsmShaPasswordEncoderConfig configData = version.getVersionConfigData();
        try {

            MessageDigest md = MessageDigest.getInstance(configData.getAlgorithm());

            return md;

        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("No such algorithm [" + configData.getAlgorithm()
                    + "]");
        }
    }

    /**
     * Generate a random array of bytes from {@link SecureRandom} and return it. The length of the
     * array is defined by {@link VsmShaPasswordEncoderConfig#getSaltBytesLength()}.
     */
    private final byte[] generateSalt() {
        VsmShaPasswordEncoderConfig configData = version.getVersionConfigData();
        // Create an array to hold the salt
        byte[] bytes = new byte[configData.getSaltBytesLength()];

        // Generate a random salt
        try {
            SecureRandom random = SecureRandom.getInstance("DEFAULT");
            random.nextBytes(bytes);
            return bytes;

        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException("No such algorithm [" + configData.getAlgorithm()
                    + "]");
        }
    }

    /**
     * Return the salt bytes stored in the encoded password. They follow the leading version byte
     * and their length equals saltBytesLength.
     * 
     * @return byte[] that includes the generated salt from encodedPassword.
     */
    private final byte[] getSalt(byte[] encodedPassword) {
        VsmShaPasswordEncoderConfig configData = version.getVersionConfigData();
        if (encodedPassword.length <= DEFAULT_DIGEST_LENGTH) {
            return new byte[0];
        }
        byte[] bytes = new byte[configData.getSaltBytesLength()];
        // The salt starts at index 1, after the version byte, and its length comes from this
        // encoder's version config.
        System.arraycopy(encodedPassword, 1, bytes, 0, configData.getSaltBytesLength());

        return bytes;
    }

    /** Get password encode version used in encoderPassword. */
    private final VsmShaPasswordEncoderVersion getPasswordVersion(byte[] encodedPassword) {
        // A decoded value of 64 bytes or fewer is taken as a bare VERSION1 digest, with no version
        // byte and no salt.
        if (encodedPassword.length <= DEFAULT_DIGEST_LENGTH) {
            return VsmShaPasswordEncoderVersion.VERSION1;
        }
        return VsmShaPasswordEncoderVersion.getPasswordVersion(encodedPassword[0]);
    }
}
