package com.vmware.vcac.platform.rest.client.authentication;

import java.io.InputStream;

import org.apache.http.HttpRequest;

/**
 * Authentication of the requests a REST client sends.
 */
public interface Authentication {

    /**
     * Adds the authentication to a request just before it is sent, for example as a header.
     *
     * @param request the request about to be sent.
     * @param body the request body; empty for a request without one.
     */
    void postProcessRequest(HttpRequest request, InputStream body);
}
