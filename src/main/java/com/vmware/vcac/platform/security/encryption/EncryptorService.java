/*
 * Encrypts and decrypts strings, byte arrays and streams with AES in CBC mode with PKCS7 padding,
 * through the Bouncy Castle FIPS API. Key material is one byte array: a 16-byte IV followed by the
 * AES key bytes. It is either passed in or loaded lazily from a key file on first use, and
 * generated and written to that file when the file can't be read or is too short. The byte and
 * string methods wrap the stream methods and add Base64, so their outputs are Base64 text, and
 * their decrypt methods expect the same. Null or empty inputs pass through unchanged.
 */
package com.vmware.vcac.platform.security.encryption;

import com.vmware.vcac.platform.util.Assert;
import com.vmware.vcac.platform.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.bouncycastle.crypto.CipherOutputStream;
import org.bouncycastle.crypto.SymmetricSecretKey;
import org.bouncycastle.crypto.fips.FipsAES;
import org.bouncycastle.crypto.fips.FipsInputDecryptor;
import org.bouncycastle.crypto.fips.FipsOutputEncryptor;
import org.bouncycastle.crypto.fips.FipsSymmetricOperatorFactory;
import org.bouncycastle.crypto.internal.CipherKeyGenerator;
import org.bouncycastle.crypto.internal.KeyGenerationParameters;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encryption utility performing AES-256 (CBC, PKCS7 padding) encryption/decryption. Use this
 * service please to guarantee compatibility with other components and operation in
 * FIPS140-2-compliant mode.
 */
public class EncryptorService {

    private static final Logger log = LoggerFactory.getLogger(EncryptorService.class);
    /**
     * The first IV_LENGTH bytes of keyBytes are the IV, and the rest are the AES key that trimIV
     * extracts.
     */
    private static final int IV_LENGTH = 16;
    /**
     * Passed to the key generator as its strength. A 256-bit key is 32 bytes, so generated key
     * material is 16 + 32 = 48 bytes.
     */
    private static final int AES_BIT_LENGTH = 256;

    /**
     * cached key material: the IV followed by the AES key
     */
    private byte[] keyBytes;
    /**
     * encryption key storage
     */
    private final File encryptionKeyFile;

    /**
     * Key material is not read here; assureKeyExists reads or creates the file on the first
     * encrypt or decrypt.
     */
    public EncryptorService(File encryptionKeyFile) {
        Assert.notNull(encryptionKeyFile, "'encryptionKeyFile' must not be null.");
        this.encryptionKeyFile = encryptionKeyFile;
    }

    /**
     * keyBytes is already set, so assureKeyExists never touches the null key file for this
     * instance.
     */
    public EncryptorService(byte[] keyBytes) {
        Assert.notNull(keyBytes, "'keyBytes' must not be null.");
        this.keyBytes = keyBytes;
        this.encryptionKeyFile = null;
    }

    public String encrypt(String plainText) {
        if (StringUtil.isNullOrEmpty(plainText)) {
            return plainText;
        }

        byte[] plainTextBytes = StringUtil.toUTF8Bytes(plainText);
        // The result is Base64, so it is plain ASCII and the String conversion keeps it intact.
        byte[] encryptedBytes = encrypt(plainTextBytes);
        return new String(encryptedBytes);
    }

    /*
     * Encrypts and base64 encodes a byte array. Such encrypted array cannot be read from a file,
     * network etc. if the encoding and decoding are not performed symmetrically.
     */
    public byte[] encrypt(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return bytes;
        }

        try {
            // Example: 5 plaintext bytes are padded to one 16-byte block, which Base64 turns into
            // 24 characters; 20 bytes become 32 bytes and then 44 characters.
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            CipherOutputStream encOut = (CipherOutputStream) encrypt(bOut);
            encOut.update(bytes);
            // Closing the stream writes the final padded block into bOut; reading bOut before
            // close would drop it.
            encOut.close();

            byte[] outputBuf = bOut.toByteArray();

            return org.apache.commons.codec.binary.Base64.encodeBase64(outputBuf);
        } catch (IOException e) {
            throw new RuntimeException("Encryption failed", e);
        }
    }

    public OutputStream encrypt(OutputStream out) {
        // getSymmetricSecretKey must run first, because it loads keyBytes, which the next line
        // reads for the IV.
        SymmetricSecretKey key = getSymmetricSecretKey();
        byte[] iv = Arrays.copyOfRange(this.keyBytes, 0, IV_LENGTH);
        FipsSymmetricOperatorFactory<FipsAES.Parameters> soFactory = new FipsAES.OperatorFactory();
        FipsOutputEncryptor<FipsAES.Parameters> encryptor = soFactory.createOutputEncryptor(
                                                                                    key,
                                                                                    FipsAES.CBCwithPKCS7.withIV(iv));

        // Writes go through the cipher into out. The caller must close the returned stream to emit
        // the last padded block.
        return encryptor.getEncryptingStream(out);
    }

    public InputStream decrypt(InputStream in) {
        SymmetricSecretKey key = getSymmetricSecretKey();
        FipsSymmetricOperatorFactory<FipsAES.Parameters> fipsSymmetricFactory = new FipsAES.OperatorFactory();
        FipsInputDecryptor<FipsAES.Parameters> inputDecryptor = fipsSymmetricFactory.createInputDecryptor(
                                                                                                  key,
                                                                                                  FipsAES.CBCwithPKCS7.withIV(Arrays.copyOfRange(
                                                                                                                                         this.keyBytes,
                                                                                                                                         0,
                                                                                                                                         IV_LENGTH)));
        // Reading the returned stream yields plaintext with the PKCS7 padding already removed.
        return inputDecryptor.getDecryptingStream(in);
    }

    public String decrypt(String encrText) {

        if (StringUtil.isNullOrEmpty(encrText)) {
            return encrText;
        }

        try {
            // encrText is expected to be the Base64 text produced by encrypt(String).
            byte[] decrytedBytes = decrypt(encrText.getBytes("UTF-8"));
            return new String(decrytedBytes, 0, decrytedBytes.length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }

    public byte[] decrypt(byte[] encrBytes) {
        if (encrBytes == null || encrBytes.length == 0) {
            return encrBytes;
        }

        // Undoes the Base64 step of encrypt(byte[]) before the cipher sees the data.
        byte[] bytes = org.apache.commons.codec.binary.Base64.decodeBase64(encrBytes);
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        InputStream encIn = decrypt(new ByteArrayInputStream(bytes));

        try {
            int ch;
            // Reads one byte at a time until the decrypting stream reports end of data with -1.
            while ((ch = encIn.read()) >= 0) {
                bOut.write(ch);
            }

            return bOut.toByteArray();
        } catch (IOException ioe) {
            throw new RuntimeException("Error decrypting legacy encrypted text", ioe);
        }
    }

    private static byte[] generateKey() {
        CipherKeyGenerator ckg = new CipherKeyGenerator();
        ckg.init(new KeyGenerationParameters(SecureRandomUtils.getSecureRandom(), AES_BIT_LENGTH));
        byte[] encodedKey = ckg.generateKey();

        byte[] ivData = SecureRandomUtils.nextBytes(IV_LENGTH);
        // The IV goes first and the key follows, which matches the layout that trimIV and the IV
        // slices expect.
        byte[] bytes = new byte[IV_LENGTH + encodedKey.length];
        System.arraycopy(ivData, 0, bytes, 0, IV_LENGTH);
        System.arraycopy(encodedKey, 0, bytes, IV_LENGTH, encodedKey.length);
        return bytes;
    }

    /**
     * Synchronized so that concurrent first calls don't each generate and write a different key.
     */
    private synchronized void assureKeyExists() {
        if (keyBytes == null) {

            keyBytes = readKey();
            // A missing or unreadable file makes readKey return null. In that case, or when the
            // file holds fewer than 16 bytes, a new key replaces it. It is then read back so the
            // cached bytes match the file.
            if (keyBytes == null || keyBytes.length < IV_LENGTH) {
                log.info("Generating new key");
                byte[] local = generateKey();
                writeKey(local);
                keyBytes = readKey();
            }
        }
    }

    private byte[] readKey() {
        try {
            // Any IOException, including a missing file, is turned into null for assureKeyExists
            // to handle.
            byte[] local = FileUtils.readFileToByteArray(encryptionKeyFile);
            log.info("Key was read from [{}].", encryptionKeyFile.getAbsolutePath());
            return local;
        } catch (IOException e) {
            return null;
        }
    }

    private void writeKey(byte[] local) {
        String cFilename = encryptionKeyFile.getAbsolutePath();
        try {
            FileUtils.writeByteArrayToFile(encryptionKeyFile, local);
            log.info("New key was generated and stored to [{}].", cFilename);
        } catch (IOException e) {
            throw new RuntimeException("cannot store encryption key " + cFilename + " ("
                    + e.getMessage() + ")", e);
        }
    }

    private SymmetricSecretKey getSymmetricSecretKey() {
        assureKeyExists();
        return new SymmetricSecretKey(FipsAES.CBCwithPKCS7, trimIV(this.keyBytes));
    }

    private byte[] trimIV(byte[] keyBytes) {
        // Drops the leading IV bytes. For 48 bytes of key material, this returns bytes 16 to 47 as
        // the 32-byte AES key.
        return Arrays.copyOfRange(keyBytes, IV_LENGTH, keyBytes.length);
    }

}
