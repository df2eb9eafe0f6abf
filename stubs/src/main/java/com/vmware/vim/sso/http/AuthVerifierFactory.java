/*
 * Stand-in for the SSO HTTP library's verifier factory (outside code, not served by any registry).
 * It checks the SIGN header AuthCalculatorFactory computes: the token must be signed by a trusted
 * certificate and be holder-of-key; the nonce's time must lie within the clock tolerance and the
 * nonce not have been seen within the nonce cache age; the body hash must be that of the request
 * body; and the signature over nonce, method, request URI, host, port and body hash must verify with
 * the key of the token's confirmation certificate.
 */
package com.vmware.vim.sso.http;

import com.vmware.vim.sso.client.ConfirmationType;
import com.vmware.vim.sso.client.DefaultTokenFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.exception.InvalidTokenException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class AuthVerifierFactory {

    private static final Pattern PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private AuthVerifierFactory() {
    }

    /**
     * @param trustedRootCertificates the certificates a token may be signed by.
     * @param clockToleranceSec how far, in seconds, a nonce's time may lie from this machine's.
     * @param nonceCacheAgeSec how long, in seconds, a nonce is remembered against replays.
     */
    public static AuthVerifier instance(final X509Certificate[] trustedRootCertificates, final long clockToleranceSec,
            final long nonceCacheAgeSec) {
        final Map<String, Long> seenNonces = new HashMap<String, Long>();
        return new AuthVerifier() {
            @Override
            public SamlToken verifyToken(Request request, String[] httpTokens) throws IOException {
                byte[] body = readAll(request.payload());
                for (String header : httpTokens) {
                    if (header == null || !header.startsWith("SIGN ")) {
                        continue;
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    Matcher m = PARAM.matcher(header);
                    while (m.find()) {
                        params.put(m.group(1), m.group(2));
                    }
                    SamlToken token = verify(request, body, params);
                    if (token != null) {
                        return token;
                    }
                }
                return null;
            }

            private SamlToken verify(Request request, byte[] body, Map<String, String> params) throws IOException {
                String nonce = params.get("nonce");
                SignatureAlgorithm algorithm = null;
                for (SignatureAlgorithm a : SignatureAlgorithm.values()) {
                    if (a.getHeaderName().equals(params.get("signature_alg"))) {
                        algorithm = a;
                    }
                }
                if (params.get("token") == null || nonce == null || algorithm == null || params.get("signature") == null) {
                    return null;
                }
                long now = System.currentTimeMillis();
                long nonceTime;
                try {
                    nonceTime = Long.parseLong(nonce.substring(0, nonce.indexOf(':')));
                } catch (RuntimeException e) {
                    return null;
                }
                if (Math.abs(now - nonceTime) > clockToleranceSec * 1000L) {
                    return null;
                }
                SamlToken token;
                try {
                    token = DefaultTokenFactory.createToken(gunzip(params.get("token")), trustedRootCertificates);
                } catch (InvalidTokenException e) {
                    return null;
                }
                if (token.getConfirmationType() != ConfirmationType.HOLDER_OF_KEY
                        || token.getConfirmationCertificate() == null) {
                    return null;
                }
                try {
                    MessageDigest digest = MessageDigest.getInstance(algorithm.getDigestName());
                    String bodyHash = Base64.getEncoder().encodeToString(digest.digest(body));
                    if (!bodyHash.equals(params.get("bodyhash"))) {
                        return null;
                    }
                    String signed = nonce + "\n" + request.method() + "\n" + request.requestURI() + "\n"
                            + request.hostName() + "\n" + request.port() + "\n" + bodyHash + "\n";
                    Signature signature = Signature.getInstance(algorithm.getSignatureName());
                    signature.initVerify(token.getConfirmationCertificate().getPublicKey());
                    signature.update(signed.getBytes(StandardCharsets.UTF_8));
                    if (!signature.verify(Base64.getDecoder().decode(params.get("signature")))) {
                        return null;
                    }
                } catch (GeneralSecurityException | IllegalArgumentException e) {
                    return null;
                }
                synchronized (seenNonces) {
                    for (Iterator<Long> it = seenNonces.values().iterator(); it.hasNext();) {
                        if (now - it.next() > nonceCacheAgeSec * 1000L) {
                            it.remove();
                        }
                    }
                    if (seenNonces.put(nonce, now) != null) {
                        return null;
                    }
                }
                return token;
            }
        };
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static String gunzip(String base64) throws IOException {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(base64)))) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new IOException("The token of the SIGN header is not Base64", e);
        }
    }
}
