/*
 * Provides random numbers, strings, passwords and tokens from a single FIPS HMAC-SHA-512 DRBG,
 * plus a SHA-256 hex hash. The static initializer builds the DRBG over the platform PRNG, draws
 * one block from it, and registers it with CryptoServicesRegistrar. The random methods then take
 * that registered instance, through getSecureRandomInstance or nextInt. Password building draws
 * the required count from each character class, fills the rest from the whole pool, then shuffles;
 * its unique mode draws without replacement.
 */
package com.vmware.horizon.random;

import com.google.common.primitives.Chars;
import com.norrolio.tacsag.common.Const;
import com.vmware.horizon.internal.LoggerHelper;
import com.vmware.horizon.security.SecurityProviderHelper;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.CharUtils;
import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import org.bouncycastle.crypto.fips.FipsDRBG;
import org.bouncycastle.crypto.fips.FipsSecureRandom;
import org.bouncycastle.crypto.fips.FipsUnapprovedOperationError;
import org.bouncycastle.crypto.util.BasicEntropySourceProvider;

/**
 * Secure random helpers: random numbers, strings, tokens, hashes and passwords
 * backed by a FIPS DRBG.
 */
public class SecureRandomUtils
{
    /**
     * LoggerHelper sets this logger to SEVERE when no logger for a parent package exists at load
     * time, and in that case the info and fine messages below are not emitted.
     */
    private static Logger log = LoggerHelper.getLogger(SecureRandomUtils.class);
    private static final Charset defaultCharset = Charset.forName("UTF-8");
    private static final FipsDRBG.Base DRBG = FipsDRBG.SHA512_HMAC;

    public static final String SPECIAL_CHARS = "!@#$%^&*(){}[]-+?<>,.";
    public static final String UPPER_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public static final String LOWER_CHARS = "abcdefghijklmnopqrstuvwxyz";
    public static final String DIGIT_CHARS = "0123456789";
    /**
     * Pool of 83 characters (21 special, 26 upper, 26 lower, 10 digits) with no character in two
     * classes, which the unique password mode relies on.
     */
    public static final String ALL_CHARS = SPECIAL_CHARS + UPPER_CHARS + LOWER_CHARS + DIGIT_CHARS;

    private static final String DEFAULT_HASH_ALG             = "SHA-256";
    private static String ALGORITHM;
    private static final boolean PREDICTION_RESISTANT = false;

    static
    {
        // The entropy source is the platform PRNG named here; if that name is unavailable,
        // SecureRandom.getInstance throws and the catch below handles it.
        if (Const.isWindowsDeployment)
        {
            ALGORITHM = "Windows-PRNG";
        }
        else
        {
            ALGORITHM = "NativePRNG";
        }

        // Make sure the FIPS security provider is initialized correctly.
        SecurityProviderHelper.initializeSecurityProvider();

        // FIPS secure random initializer code
        try
        {
            // Builds the DRBG with no nonce and without prediction resistance, taking its entropy
            // from the platform PRNG.
            FipsSecureRandom rand = DRBG
                .fromEntropySource(new BasicEntropySourceProvider(SecureRandom.getInstance(ALGORITHM), true))
                .build(null, false);

            log.info("Using DRBG " + DRBG.getAlgorithm().getName() + " from " + rand.getProvider() + " with strength: "
                    + rand.getSecurityStrength());

            // bulk-seed the PRNG the first time
            byte[] firstRandomBytes = new byte[rand.getBlockSize()];
            rand.nextBytes(firstRandomBytes);
            log.log(Level.FINE, "PRNG seeding complete");
            // now register the FIPS RNG with BC-FIPS
            CryptoServicesRegistrar.setSecureRandom(rand);

        }
        catch ( FipsUnapprovedOperationError | Exception e )
        {
            // Rethrowing fails class initialization, so later uses of this class raise an error
            // instead of running without a generator.
            log.log(Level.SEVERE, "Failed to create SecureRandom instance.", e);
            throw new IllegalStateException("Failed to create SecureRandom instance.", e);
        }
    }

    @Nonnull
    public static int generateRandomInRange(int low, int high)
    {
        // nextInt(high-low+1) yields 0 to high-low, so the result spans low to high inclusive; low
        // 99999 and high 999999 give 900001 possible values. high must be at least low, or nextInt
        // rejects the bound.
        return low + getSecureRandomInstance().nextInt(high-low+1);
    }

    @Nonnull
    public static String generate128BitRandom()
    {
        // 16 bytes are 128 bits; Base64 turns them into 24 characters, the last two being '='
        // padding.
        byte[] r = new byte[16];

        getSecureRandomInstance().nextBytes(r);
        return Base64.encodeBase64String(r);
    }


    @Nonnull
    public static String generateRandomString(int len)
    {
        StringBuilder result = new StringBuilder(len);
        // Appends 24-character chunks until len is reached, then cuts; len 30 takes two chunks and
        // keeps 30 characters, including the '==' that ends the first chunk.
        while (result.length() < len)
        {
            result.append(generate128BitRandom());
        }

        return result.substring(0, len);
    }


    /**
     * Returns the DRBG registered by the static initializer, which has run before any static
     * method here can be called.
     */
    @Nonnull
    public static SecureRandom getSecureRandomInstance()
    {
        /*
         * Use the secure random instance from BC: we previously registered it!
         */
        return CryptoServicesRegistrar.getSecureRandom();
    }

    /**
     * Returns the hex-encoded SHA-256 hash of the given key.
     */
    @Nonnull
    public static String generateHash(@Nonnull String key)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance(DEFAULT_HASH_ALG);

            // Hashes the UTF-8 bytes of the key and hex-encodes the 32-byte digest as 64 lowercase
            // characters.
            return new String(Hex.encodeHex(md.digest(key.getBytes(defaultCharset))));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new RuntimeException("Secure hash-generation requires SHA1 to be available.", e);
        }
    }

    @Nonnull
    public static String createTmpPassword()
    {
        log.log(Level.FINE, "createTmpPassword() called -- if this function hangs, your /dev/random isn't properly configured. Edit "
            + "$JAVA_HOME/jre/lib/security/java.security and change the property securerandom.source");
        // Gives a 5- to 7-digit number, followed by a 128-bit random Base64 part.
        int num = generateRandomInRange(99999, 9999999);

        // Result is the fixed prefix, then 5 to 7 digits, then 24 Base64 characters.
        return String.valueOf("XUIS$$puvq$$" + num + generate128BitRandom());
    }

    /**
     * For len 8 with two digits, two lowercase, one uppercase and one special, 6 characters are
     * required and 2 are filled from the pool. If the minimums add up to more than len, the
     * negative fill count makes the ArrayList capacity throw IllegalArgumentException.
     */
    public static String createPassword(int len, int minLower, int minUpper, int minDigit, int minSpecial, boolean useUnique)
    {
        // build permitted characters list
        // start with the required characters
        List<Character> password = new ArrayList<>(len);

        // create either all unique or all random chars
        if (useUnique)
        {
            password.addAll(getUniqueRandomChars(DIGIT_CHARS, minDigit));
            password.addAll(getUniqueRandomChars(LOWER_CHARS, minLower));
            password.addAll(getUniqueRandomChars(UPPER_CHARS, minUpper));
            password.addAll(getUniqueRandomChars(SPECIAL_CHARS, minSpecial));

            // get a set of all remaining characters (different elements)
            List<Character> validCharacters = new ArrayList<>(Chars.asList(ALL_CHARS.toCharArray()));
            // Dropping the characters already picked keeps the fill from repeating them, so no
            // character occurs twice; the unique mode therefore fails when len exceeds 83 or a
            // minimum exceeds its class size.
            validCharacters.removeAll(password);
            //Fill remaining characters
            password.addAll(getUniqueRandomChars(StringUtils.join(validCharacters, null), len - password.size()));
        }
        else
        {
            password.addAll(getRandomChars(DIGIT_CHARS, minDigit));
            password.addAll(getRandomChars(LOWER_CHARS, minLower));
            password.addAll(getRandomChars(UPPER_CHARS, minUpper));
            password.addAll(getRandomChars(SPECIAL_CHARS, minSpecial));
            //Fill remaining characters
            password.addAll(getRandomChars(ALL_CHARS, len - password.size()));
        }

        // randomize order of characters
        Collections.shuffle(password, getSecureRandomInstance());
        return StringUtils.join(password, "");
    }

    private static List<Character> getRandomChars(String chars, int count)
    {
        List<Character> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
            // Draws with replacement, so a character may repeat.
            result.add(chars.charAt(nextInt(chars.length())));
        }

        return result;
    }

    /*
     * Generates n number of unique random characters from a character string
     */
    private static List<Character> getUniqueRandomChars(String chars, int count)
    {
        // A count larger than chars.length() empties the list before the loop ends, and nextInt(0)
        // then throws.
        List<Character> result = new ArrayList<>(count);
        Character[] charObjectArray = ArrayUtils.toObject(chars.toCharArray());
        List<Character> validCharacters = new ArrayList<>(Arrays.asList(charObjectArray));

        for (int i = 0; i < count; i++)
        {
            // get new random character
            int randomIndex = SecureRandomUtils.nextInt(validCharacters.size());
            Character newCharacter = validCharacters.get(randomIndex);

            // prevent duplicate chars from being added
            validCharacters.remove(randomIndex);
            result.add(newCharacter);
        }

        return result;
    }

    @Nonnull
    public static String generateSecurityToken(int tokenSize)
    {
        // Each round refills tokenSize random bytes. Only the 62 byte values that are ASCII
        // letters or digits are kept, since negative bytes cast to chars above ASCII, so a round
        // keeps about a quarter of its bytes and the loop repeats. The final substring drops the
        // surplus of the last round.
        byte[] keyBytes = new byte[tokenSize];
        StringBuilder encrKey = new StringBuilder();
        // keep only ASCII alphanumeric characters from the random bytes
        while (encrKey.length() < tokenSize)
        {
            char c;
            getSecureRandomInstance().nextBytes(keyBytes);
            for (byte keyByte : keyBytes)
            {
                c = (char) keyByte;
                if (CharUtils.isAsciiAlphanumeric(c))
                {
                    encrKey.append(c);
                }
            }
        }

        return encrKey.substring(0, tokenSize);
    }

    @Nonnull
    public static String generateActivationCode()
    {
        // Draws from 99999 to 999999 inclusive, so the code has 5 or 6 digits.
        return String.valueOf(generateRandomInRange(99999, 999999));
    }

    public static int nextInt()
    {
        return getSecureRandomInstance().nextInt();
    }

    public static int nextInt(int n)
    {
        // Yields 0 to n-1; the character picks above use it as a list or string index.
        return getSecureRandomInstance().nextInt(n);
    }

    public static long nextLong()
    {
        return getSecureRandomInstance().nextLong();
    }
}
