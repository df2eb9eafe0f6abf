package com.vmware.horizon.common.api.token;

/**
 * Signature algorithms of a JSON Web Signature.
 */
public enum JWSAlgorithm {
    HS256,
    HS384,
    HS512,
    RS256,
    RS384,
    RS512,
    ES256,
    ES384,
    ES512,
    NONE
}
