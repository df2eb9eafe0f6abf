/*
 * Builds and parses compact signed tokens made of a header, a claims object and a signature. To
 * sign, a caller runs encodeTokenForSigning to build a fresh JWSHeader and the Base64URL
 * header.claims string, signs those bytes itself, then passes the raw signature to applySignature
 * to get the full three-part token. To read a token, decodeJwt splits it, checks and maps the
 * header, maps the claims into the given class, and keeps the signature text and the first two
 * parts as signedContent. The claim setters clear signedContent and signature, so a changed token
 * must be encoded and signed again before asString works.
 */
package com.vmware.horizon.common.api.token;

import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.annotations.VisibleForTesting;

import java.io.IOException;
import java.nio.charset.Charset;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;

/**
 * Class representing a JsonWebToken.
 *
 */
public abstract class JWT<T extends JWTClaims> {

    /**
     * One static mapper is shared by every instance for all header and claims encoding and
     * decoding.
     */
    protected static final ObjectMapper jsonMapper = new ObjectMapper();

    static final String JWT_SEP = ".";

    static final String utf8Enc = "UTF-8";

    static final Charset utf8Charset = Charset.forName(utf8Enc);

    /**
     * Cached header.claims text; null means it is stale or was never built, which getSignedContent
     * and applySignature both check.
     */
    protected String signedContent = null;

    protected JWSHeader jwsHeader = null;

    protected T claims = null;

    protected String signature = null;

    /**
     * Default constructor.
     */
    protected JWT() {

    }

    /**
     * Constructs a JWT with an all info filled already.
     *
     * @param jwtHeader JWT header
     * @param jwtClaims JWT claims
     * @param signature signature
     * @param signedContent signature content
     */
    protected JWT(
            @Nonnull JWSHeader jwtHeader,
            @Nonnull T jwtClaims,
            @Nonnull String signature,
            @Nonnull String signedContent) {
        // Each of the four parts must be non-null, so a token built this way can be turned into a
        // string at once.
        checkNotNull(jwtHeader);
        checkNotNull(jwtClaims);
        checkNotNull(signature);
        checkNotNull(signedContent);
        this.jwsHeader = jwtHeader;
        this.claims = jwtClaims;
        this.signature = signature;
        this.signedContent = signedContent;
    }

    @JsonProperty("jwsHeader")
    @Nullable
    @VisibleForTesting
    JWSHeader getJwsHeader() {
        return jwsHeader;
    }

    T getClaims() {
        return claims;
    }

    @Nullable
    public String getSignature() {
        return signature;
    }

    /**
     * @return the content to be signed: the encoded header and claims, without the signature. See:
     * https://tools.ietf.org/html/rfc7519#section-7.1
     */
    @JsonIgnore(true)
    @Nonnull
    public String getSignedContent() throws JWTException {
        // Built lazily from the current jwsHeader and claims, and kept until a setter or
        // clearSignature resets it.
        if (signedContent == null) {
            generateSignedContent();
        }
        return signedContent;
    }

    /**
     * Applies the signature computed from {@link #getSignedContent()}.
     *
     * @param signatureBytes the signature to be applied
     * @return the full token serialized String for this JWT.
     */
    @Nonnull
    public String applySignature(byte[] signatureBytes)
            throws JWTException {
        // signedContent must exist, so encodeTokenForSigning or getSignedContent has to run first,
        // with no claim setter called since.
        if (signedContent == null) {
            throw new JWTException("applySignature called before " +
                                           "encodeTokenForSigning");
        }

        // The signature is stored as URL-safe Base64 without padding, matching the encoding of the
        // other two parts.
        this.signature = Base64.encodeBase64URLSafeString(signatureBytes);

        return asString();
    }

    public boolean isExpired() {
        // Expiry is compared in whole seconds with a strict less-than: with exp 1000, the token is
        // still valid at 1000 and expired at 1001.
        long currentTime = currentTime();
        return getExpires() < currentTime;
    }

    public long getExpires() {
        return claims.getExpires();
    }

    /**
     * Changing a claim makes any earlier signature wrong, so the cached content and signature are
     * dropped.
     */
    public void setExpires(long expires) {
        claims.setExpires(expires);

        // Invalidate signature && content.
        clearSignature();
    }

    public long getIssued() {
        return claims.getIssued();
    }

    public void setIssued(long issued) {
        claims.setIssued(issued);

        // Invalidate signature && content.
        clearSignature();
    }

    /**
     * @see #getSignedContent()
     */
    @Nonnull
    protected String asString()
            throws JWTException {
        // Both halves are required; after any claim setter this throws until the token is encoded
        // and signed again.
        if (signedContent == null || signature == null) {
            throw new JWTException("Can't create JWT string before signing.");
        }
        return signedContent + JWT_SEP + signature;
    }

    @Nonnull
    protected Long currentTime() {
        // Integer division truncates milliseconds to whole epoch seconds, the same unit as exp and
        // iat.
        return System.currentTimeMillis() / 1000L;
    }

    protected void clearSignature() {
        // Invalidate signature && content.
        this.signedContent = null;
        this.signature = null;
    }

    public static void decodeJwt(String token, JWT jwt, Class<? extends JWTClaims> claimsClass)
            throws JWTException {
        // Split first so that only a token with three non-blank parts reaches the parsers.
        String[] tokenParts = splitToken(token);

        parseHeader(jwt, tokenParts[0]);

        parseClaims(jwt, tokenParts[1], claimsClass);

        // The signature stays in its encoded text form, just as applySignature stores it.
        jwt.signature = tokenParts[2];

        // Rebuilt from the received parts rather than by encoding the parsed objects again, so the
        // text matches exactly what the issuer signed.
        jwt.signedContent = signedContent(tokenParts);
    }

    @Nonnull
    public static String[] splitToken(@Nonnull String token)
            throws JWTException {
        checkNotNull(token);

        // StringUtils.split merges adjacent separators and drops empty pieces, so "a..b" yields
        // two parts and a token ending in "." has no third part; both then fail the check.
        String[] tokenParts = StringUtils.split(token, JWT_SEP);

        if (!isValidTokenParts(tokenParts)) {
            throw new JWTException("Failed to parse token.");
        }
        return tokenParts;
    }

    public static void parseHeader(JWT jwt, String encodedHeader)
            throws JWTException {
        try {
            String headerString = decodeString(encodedHeader);
            // The header is read first as a plain JWTHeader to check typ and alg. A header with no
            // typ keeps the field default and passes, while one with no alg gives null, which the
            // map does not contain.
            JWTHeader jwtHeader = jsonMapper.readValue(headerString, JWTHeader.class);
            if (!StringUtils.equals(JWTHeader.JWT_TYPE, jwtHeader.getTyp())) {
                throw new JWTException("Unsupported header type : " + jwtHeader.getTyp());
            }

            if (!JWSHeader.algMap.containsKey(jwtHeader.getAlg())) {
                throw new JWTException("Unsupported algorithm specified : " +
                                               jwtHeader.getAlg());
            }
            // The second read builds the full JWSHeader, whose setAlg checks the algorithm against
            // the same map.
            jwt.jwsHeader = jsonMapper.readValue(headerString, JWSHeader.class);

        } catch (IOException e) {
            throw new JWTException("Failed to parse header", e);
        }

    }

    public static void parseClaims(JWT jwt, String encodedClaims, Class<? extends JWTClaims> claimsClass) throws JWTException {
        // Decoding happens outside the try, so only JSON mapping failures are wrapped as "Failed
        // to parse claims".
        String serializedClaims = decodeString(encodedClaims);
        try {
            jwt.claims = jsonMapper.readValue(serializedClaims, claimsClass);
        } catch (IOException e) {
            throw new JWTException("Failed to parse claims", e);
        }
    }

    public static boolean isValidTokenParts(String[] tokenParts) {
        // Only exactly three non-blank parts pass; a null array also returns false.
        return (null != tokenParts && tokenParts.length == 3 &&
                StringUtils.isNotBlank(tokenParts[0]) &&
                StringUtils.isNotBlank(tokenParts[1]) &&
                StringUtils.isNotBlank(tokenParts[2]));
    }

    public static String jwtEncode(Object o) throws JWTException {
            try {
                // Each element is written as JSON, then as UTF-8 bytes, then as URL-safe Base64
                // without padding.
                return Base64.encodeBase64URLSafeString(jsonMapper.writeValueAsString(o)
                                                                  .getBytes(utf8Charset));
            } catch (IOException e) {
                throw new JWTException("Failed to serialize and encode " +
                        "JWT element.", e);
            }
    }

    public static String decodeString(String encodedString) {
            // The commons-codec decoder reads both the URL-safe and the standard alphabet, then
            // the bytes are read back as UTF-8.
            return new String(Base64.decodeBase64(encodedString.getBytes(utf8Charset)),
                    utf8Charset);
    }

    public static String signedContent(String... tokenParts) throws JWTException {
        // Only the first two parts are used, so a full three-part array such as the one from
        // decodeJwt gives "header.claims".
        if (tokenParts == null || tokenParts.length < 2 ||
                StringUtils.isBlank(tokenParts[0]) || StringUtils.isBlank(tokenParts[1])) {
            throw new JWTException("Failed to parse token.");
        }
        return tokenParts[0] + JWT_SEP + tokenParts[1];
    }

    /**
     * Generate a content to be signed, this will mostly follow the generic JWT format but might be
     * different for different JWT implementations.
     *
     * @return String - content to be signed
     * @throws JWTException
     */
    @Nonnull
    public String encodeTokenForSigning(@Nullable JWSAlgorithm algorithm)
            throws JWTException {
        return encodeTokenForSigning(algorithm, null);
    }


    /**
     * Internally generates a valid JWT token with the given signature algorithm, default if not
     * specified.
     *
     * @param algorithm The algorithm to use for signing this JWT, defaults to a specific one if not
     *                  specified.
     * @param kid       The optional key id to set in the JWS header
     * @return String the content to be signed in the returned token
     */
    @Nonnull
    public String encodeTokenForSigning(@Nullable JWSAlgorithm algorithm
            , String kid)
            throws JWTException {
        // Clearing first stops an old signature from being paired with the new content if an
        // encoding step below throws.
        clearSignature();

        generateJwsHeader(algorithm, kid);

        generateSignedContent();

        return signedContent;
    }

    protected JWSAlgorithm getDefaultJWSAlgorithm() {
        return JWSAlgorithm.RS256;
    }

    private void generateJwsHeader(@Nullable JWSAlgorithm algorithm, String kid) {
        this.jwsHeader = new JWSHeader();
        // The key id is set only when given, because JWSHeader.setKid rejects null.
        if (null != kid) {
            this.jwsHeader.setKid(kid);
        }
        this.jwsHeader.setTyp(JWTHeader.JWT_TYPE);
        // Without an algorithm the subclass default is used, RS256 unless it is overridden; setAlg
        // throws for any algorithm missing from the map.
        this.jwsHeader.setAlg(algorithm != null ? algorithm : getDefaultJWSAlgorithm());
    }

    private void generateSignedContent()
            throws JWTException {
        // https://tools.ietf.org/html/rfc7519#section-7.1
        this.signedContent = signedContent(jwtEncode(this.jwsHeader), jwtEncode(this.claims));
    }

    public String getSubject() {
        return claims.getSubject();
    }

    public void setSubject(String subject) {
        // Changing the subject makes the token need a new signature, like the other claim setters
        // do.
        claims.setSubject(subject);
        clearSignature();
    }
}
