package com.vmware.o11n.sdk.rest.client.authentication;

import java.io.InputStream;

import org.apache.http.HttpRequest;

/**
 * Authentication of the requests a session sends to the vCO server.
 */
public abstract class Authentication {

    /**
     * Adds the authentication to a request just before it is sent, for example as headers.
     *
     * @param request the request about to be sent.
     * @param body the request body; empty for a request without one.
     */
    public abstract void postProcessRequest(HttpRequest request, InputStream body);
}
