package com.vmware.horizon.common.api.token;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.StringUtils;

/**
 * JWSHeader is a JOSE header.
 *
 */
@JsonSerialize( include = JsonSerialize.Inclusion.NON_NULL )
@JsonIgnoreProperties( ignoreUnknown = true )
public class JWSHeader extends JWTHeader {

    /**
     * Mapping of internal algorithm to cipher algorithm.
     */
    static final Map<JWSAlgorithm, String> algMap = new HashMap<JWSAlgorithm, String>() {
        {
            // Every algorithm the token code accepts needs an entry here, because setAlg and
            // JWT.parseHeader reject anything absent. lookupAlg matches the values
            // case-insensitively.
            put(JWSAlgorithm.HS256, "HmacSHA256");
            put(JWSAlgorithm.HS384, "HmacSHA384");
            put(JWSAlgorithm.HS512, "HmacSHA512");
            put(JWSAlgorithm.RS256, "SHA256WITHRSA");
            put(JWSAlgorithm.RS384, "SHA384WITHRSA");
            put(JWSAlgorithm.RS512, "SHA512WITHRSA");
            put(JWSAlgorithm.ES256, "SHA256WITHECDSA");
            put(JWSAlgorithm.ES384, "SHA384WITHECDSA");
            put(JWSAlgorithm.ES512, "SHA512WITHECDSA");
            // NONE maps to "none", which contains no "HMAC", so isHmac is false for unsigned
            // tokens.
            put(JWSAlgorithm.NONE, "none");
        }};

    private String jku;

    private String jwk;

    private String x5u;

    private String x5t;

    private String x5c;

    private String kid;

    /**
     * @param alg algorithm to use for signing this JWT
     */
    @Override
    public void setAlg(@Nonnull JWSAlgorithm alg) {
        checkNotNull(alg);
        // This narrows the base setter to the algorithms in algMap, so a JWSHeader never holds an
        // algorithm without a cipher name.
        checkArgument(algMap.containsKey(alg), "Specified Algorithm not supported: " + alg);

        this.alg = alg;
    }

    /**
     * @return the cypher algorithm generated from the the algorithm set internally
     */
    @JsonIgnore
    @Nullable
    public String getCipherAlg() {
        // Null only while no algorithm has been set.
        return alg != null ? algMap.get(alg) : null;
    }

    /**
     * @param cipherAlg algoritm string to look for
     * @return the algorithm found for the given cypherAlg
     */
    @Nullable
    public static JWSAlgorithm lookupAlg(@Nonnull String cipherAlg) {
        checkNotNull(cipherAlg);

        // The values are distinct, so at most one entry matches. For example, "sha256withrsa"
        // returns RS256.
        for (Entry<JWSAlgorithm, String> alg : algMap.entrySet()) {
            if (alg.getValue().equalsIgnoreCase(cipherAlg)) {
                return alg.getKey();
            }
        }

        // No entry matched. Callers must handle null rather than expect an exception.
        return null;
    }

    /**
     * @return true if the algorithm used for this token is HMAC.
     */
    @JsonIgnore
    public boolean isHmac() {
        // Requires an algorithm to be set. Without one getCipherAlg is null and toUpperCase throws
        // NullPointerException.
        return StringUtils.contains(getCipherAlg().toUpperCase(), "HMAC");
    }

    /**
     * @return the jku
     */
    @Nullable
    public String getJku() {
        return jku;
    }

    /**
     * @param jku the jku to set
     */
    public void setJku(@Nonnull String jku) {
        // These setters all reject null. Fields never set stay null, and NON_NULL inclusion leaves
        // them out of the encoded header.
        checkNotNull(jku);
        this.jku = jku;
    }

    /**
     * @return the jwk
     */
    @Nullable
    public String getJwk() {
        return jwk;
    }

    /**
     * @param jwk the jwk to set
     */
    public void setJwk(@Nonnull String jwk) {
        checkNotNull(jwk);
        this.jwk = jwk;
    }

    /**
     * @return the x5u
     */
    @Nullable
    public String getX5u() {
        return x5u;
    }

    /**
     * @param x5u the x5u to set
     */
    public void setX5u(@Nonnull String x5u) {
        checkNotNull(x5u);
        this.x5u = x5u;
    }

    /**
     * @return the x5t
     */
    @Nullable
    public String getX5t() {
        return x5t;
    }

    /**
     * @param x5t the x5t to set
     */
    public void setX5t(@Nonnull String x5t) {
        checkNotNull(x5t);
        this.x5t = x5t;
    }

    /**
     * @return the x5c
     */
    @Nullable
    public String getX5c() {
        return x5c;
    }

    /**
     * @param x5c the x5c to set
     */
    public void setX5c(@Nonnull String x5c) {
        checkNotNull(x5c);
        this.x5c = x5c;
    }

    /**
     * @return the kid
     */
    @Nullable
    public String getKid() {
        return kid;
    }

    /**
     * @param kid the kid to set
     */
    public void setKid(@Nonnull String kid) {
        checkNotNull(kid);
        this.kid = kid;
    }
}
