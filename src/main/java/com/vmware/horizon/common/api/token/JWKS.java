package com.vmware.horizon.common.api.token;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Class describing a JsonWebKeys (JWKS) as defined by the Json Web Key spec.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@ApiModel(description = "The JSON Web Key Set as described in the specs: https://tools.ietf.org/html/rfc7517#page-10")
public class JWKS {
    /**
     * May be null after the protected constructor. NON_NULL inclusion then drops the keys member
     * from the serialized JSON instead of writing null.
     */
    private List<JoseJWK> keys;

    /**
     * constructs a JWKS object.
     */
    protected JWKS() {
    }

    public JWKS(List<JoseJWK> joseJWKs) {
        // Keeps the caller's list itself, so later changes to that list show through getKeys.
        this.keys = joseJWKs;
    }

    /**
     * @return the list of Json Web Keys
     */
    @ApiModelProperty(value = "the list of keys (JWK format)", required = true)
    public List<JoseJWK> getKeys() {
        return keys;
    }

    /**
     * @param keys the list of Json Web Keys to set
     */
    public void setKeys(List<JoseJWK> keys) {
        this.keys = keys;
    }
}
