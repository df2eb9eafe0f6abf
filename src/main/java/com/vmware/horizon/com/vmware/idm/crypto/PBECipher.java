/*
 * Builds JCE ciphers, random salts and IVs, and password-derived AES keys for one chosen cipher
 * mode and key-derivation algorithm. Each enum constant records whether it may be used in FIPS
 * mode, and getCipher checks both before asking the shared JCE provider for an instance.
 * generateKey derives keyLength bits with the configured derivation algorithm and rewraps them as
 * a key for the cipher. Salt and IV bytes come from one static SecureRandom shared by all
 * instances.
 */
package com.vmware.horizon.com.vmware.idm.crypto;

import com.vmware.horizon.internal.LoggerHelper;
import com.vmware.horizon.random.SecureRandomUtils;
import com.vmware.horizon.security.SecurityProviderHelper;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.fips.FipsUnapprovedOperationError;

/**
 * Wrapper for PBE ciphers and random number generation for password-based cryptography.
 */
public class PBECipher {

    private static final Logger log = LoggerHelper.getLogger(PBECipher.class);
    private static final int AES_KEYSIZE = 256;
    /**
     * Salt size in bits; getSaltArray divides it by 8, giving 16 bytes.
     */
    private static final int SALT_BITS = 128;
    private static final Provider JCE_PROVIDER = SecurityProviderHelper.getJceProvider();
    private static final SecureRandom secureRandom = SecureRandomUtils.getSecureRandomInstance();

    /** Key derivation function */
    public enum PBE {
        AES("PBEWITHSHA256AND256BITAES-BC", false),
        PBKDF2("PBKDF2WithHmacSHA512", true);

        private final String alg;
        private final boolean fipsEnabled;

        PBE(String alg, boolean fipsEnabled) {
            this.alg = alg;
            this.fipsEnabled = fipsEnabled;
        }

        public boolean isEnabled() {
            // Enabled in every case outside FIPS mode, and in FIPS mode only when flagged: PBKDF2
            // passes and AES fails.
            return !SecurityProviderHelper.isFipsMode() || (SecurityProviderHelper.isFipsMode() && fipsEnabled);
        }
    };

    /**
     * Symmetric cipher with a key derived from a password and a salt
     */
    public enum CipherAlg {
        AES_CFB("AES/CFB/NoPadding", true),
        AES_EAX("AES/EAX/NoPadding", false),
        AES_CCM("AES/CCM/NoPadding", 12, true),
        AES_GCM("AES/GCM/NoPadding", true);

        private final String alg;
        /**
         * IV length in bytes, where 0 means use the cipher's block size. AES_CCM is the only
         * constant that sets it, to 12.
         */
        private final int ivLen;
        private final boolean fipsEnabled;

        CipherAlg(String alg, boolean fipsEnabled) {
            // Block-size of cipher
            this(alg, 0, fipsEnabled);
        }

        CipherAlg(String alg, int ivLen, boolean fipsEnabled) {
            this.alg = alg;
            this.ivLen = ivLen;
            this.fipsEnabled = fipsEnabled;
        }

        public boolean isEnabled() {
            // In FIPS mode, AES_EAX is the only cipher constant reported as disabled.
            return !SecurityProviderHelper.isFipsMode() || (SecurityProviderHelper.isFipsMode() && fipsEnabled);
        }
    };

    private final CipherAlg cipherAlg;
    private final PBE pbe;
    private final int keyLength;

    public PBECipher(CipherAlg cipherAlg, PBECipher.PBE pbe) {
        this(cipherAlg, pbe, AES_KEYSIZE);
    }

    /**
     * keyLength is in bits and goes straight into PBEKeySpec; the two-argument constructor uses
     * 256.
     */
    public PBECipher(CipherAlg cipherAlg, PBECipher.PBE pbe, int keyLength) {
        this.cipherAlg = cipherAlg;
        this.pbe = pbe;
        this.keyLength = keyLength;
    }

    /**
     * Get a cipher instance for the configured algorithm.
     * @return an uninitialized JCE cipher implementation
     */
    @Nonnull
    public Cipher getCipher() {
        // If either enum is disabled, or the provider lookup throws, control falls through to the
        // exception below; a failed lookup is logged first.
        if (cipherAlg.isEnabled() && pbe.isEnabled()) {
            try {
                return Cipher.getInstance(cipherAlg.alg, JCE_PROVIDER);
            } catch (FipsUnapprovedOperationError | NoSuchPaddingException | NoSuchAlgorithmException e) {
                log.log(Level.SEVERE, "Failed to get instance of cipher alg: " + cipherAlg.alg, e);
            }
        }

        String msg = "Requested cipher (" + cipherAlg.alg + ")" + " not available";
        // The FIPS suffix is added only when an enum check failed, not when the lookup itself
        // threw.
        if (!pbe.isEnabled() || !cipherAlg.isEnabled()) {
            msg += " in FIPS mode";
        }
        throw new IllegalStateException(msg);
    }

    public byte[] generateSalt() {
        byte[] salt = getSaltArray();
        secureRandom.nextBytes(salt);
        return salt;
    }

    public byte[] getSaltArray() {
        return new byte[SALT_BITS / 8];
    }

    public byte[] generateIv() {
        byte[] iv = getIvArray();
        secureRandom.nextBytes(iv);
        return iv;
    }

    public byte[] getIvArray() {
        // For CFB, EAX or GCM this asks a cipher instance for its block size, which is 16 for AES,
        // so it can throw IllegalStateException just as getCipher does. CCM returns 12 bytes
        // without making that call.
        return new byte[cipherAlg.ivLen == 0 ? getCipher().getBlockSize() : cipherAlg.ivLen];
    }

    /**
     * Generate an ephemeral AES key from a password, salt and nr iterations
     */
    public SecretKey generateKey(@Nonnull String passphrase, int iterations, @Nonnull byte[] salt)
            throws NoSuchAlgorithmException, InvalidKeySpecException, NullPointerException, IllegalArgumentException {

        // With the default keyLength of 256 bits, the derived key is 32 bytes.
        PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), salt, iterations, keyLength);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(pbe.alg, JCE_PROVIDER);
        final SecretKey newKey = keyFactory.generateSecret(keySpec);
        // The derived bytes are rewrapped so the key carries cipherAlg's transformation string,
        // for example AES/GCM/NoPadding, as its algorithm name instead of the derivation
        // algorithm.
        return new SecretKeySpec(newKey.getEncoded(), cipherAlg.alg);
    }
}
