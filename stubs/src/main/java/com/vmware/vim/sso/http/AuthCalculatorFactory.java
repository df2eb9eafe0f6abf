/*
 * Stand-in for the SSO HTTP library's signer factory (outside code, not served by any registry).
 * The header it computes reads
 *   SIGN token="<Base64 of the gzipped token>", nonce="<ms>:<random>", bodyhash="<Base64 digest>",
 *        signature_alg="<algorithm>", signature="<Base64 signature>"
 * where the signature covers the lines nonce, method, request URI, host, port and body hash, each
 * ended by a newline.
 */
package com.vmware.vim.sso.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Base64;
import java.util.zip.GZIPOutputStream;

/**
 * Each call builds a nonce from the current time and a random long drawn from one shared
 * SecureRandom, hashes the body (a null payload hashes as empty), signs with the given key and
 * returns a single header value; signing or digest errors surface as IllegalStateException, read
 * errors as IOException.
 */
public final class AuthCalculatorFactory {

    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthCalculatorFactory() {
    }

    public static AuthCalculator instance(final SignatureAlgorithm algorithm) {
        return new AuthCalculator() {
            @Override
            public String[] computeToken(Request request, PrivateKey key, String token) throws IOException {
                String nonce = System.currentTimeMillis() + ":" + Long.toHexString(RANDOM.nextLong());
                String bodyHash = digest(algorithm, request.payload());
                String signed = nonce + "\n" + request.method() + "\n" + request.requestURI() + "\n"
                        + request.hostName() + "\n" + request.port() + "\n" + bodyHash + "\n";
                try {
                    Signature signature = Signature.getInstance(algorithm.getSignatureName());
                    signature.initSign(key);
                    signature.update(signed.getBytes(StandardCharsets.UTF_8));
                    return new String[] { "SIGN token=\"" + gzip(token) + "\", nonce=\"" + nonce
                            + "\", bodyhash=\"" + bodyHash + "\", signature_alg=\"" + algorithm.getHeaderName()
                            + "\", signature=\"" + Base64.getEncoder().encodeToString(signature.sign()) + "\"" };
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException("Cannot sign the request", e);
                }
            }
        };
    }

    private static String digest(SignatureAlgorithm algorithm, InputStream payload) throws IOException {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm.getDigestName());
            if (payload != null) {
                byte[] buffer = new byte[8192];
                for (int n; (n = payload.read(buffer)) > 0;) {
                    digest.update(buffer, 0, n);
                }
            }
            return Base64.getEncoder().encodeToString(digest.digest());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot hash the request body", e);
        }
    }

    private static String gzip(String token) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
            gz.write(token.getBytes(StandardCharsets.UTF_8));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
