package com.vmware.vcac.platform.rest.client.authentication;

import java.io.InputStream;

import org.apache.http.HttpRequest;

/**
 * For services that need no authentication.
 */
public enum NoAuthenticationRequired implements Authentication {

    INSTANCE;

    /**
     * Leaves the request as it is.
     */
    @Override
    public void postProcessRequest(HttpRequest request, InputStream body) {
    }
}
