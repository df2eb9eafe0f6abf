package com.vmware.vcac.authentication.http;

/**
 * Reads the token of a request.
 */
public interface CafeTokenExtractor<T> {

    /**
     * @return the token an access token string stands for.
     */
    T extractToken(String accessToken, String tenant);
}
