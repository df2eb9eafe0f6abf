package com.vmware.horizon.common.api.token;

import static com.google.common.base.Preconditions.checkNotNull;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class JWTHeader {

    /**
     * parseHeader compares typ against this value exactly.
     */
    public static final String JWT_TYPE = "JWT";

    /**
     * type.
     */
    private String typ = JWT_TYPE;

    /**
     * algorithm.
     */
    protected JWSAlgorithm alg;

    /**
     * @return the typ
     */
    @Nullable
    public String getTyp() {
        return typ;
    }

    /**
     * @param typ the typ to set
     */
    public void setTyp(@Nonnull String typ) {
        checkNotNull(typ);
        this.typ = typ;
    }

    /**
     * @return the alg
     */
    @Nullable
    public JWSAlgorithm getAlg() {
        // Null until set. JWT.parseHeader rejects headers that decode without one.
        return alg;
    }

    /**
     * @param alg the alg to set
     */
    public void setAlg(@Nonnull JWSAlgorithm alg) {
        checkNotNull(alg);
        // No algorithm check here. JWSHeader overrides this setter to restrict values to its
        // algMap.
        this.alg = alg;
    }
}
