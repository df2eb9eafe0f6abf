package com.vmware.vcac.authentication.sts;

/**
 * Obtains tokens of type T.
 */
public interface TokenService<T> {

    /**
     * @return a token to authenticate requests with.
     */
    T getToken();
}
