/*
 * Sends HTTP basic credentials: before each request, the interceptor installed by the session
 * factory calls postProcessRequest, which adds an Authorization header built from the user name
 * and password.
 */
package com.vmware.o11n.sdk.rest.client.authentication;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpRequest;

/**
 * HTTP basic authentication with a user name and password.
 */
public final class UsernamePasswordAuthentication extends Authentication {

    private final String username;
    private final String password;

    public UsernamePasswordAuthentication(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public void postProcessRequest(HttpRequest request, InputStream body) {
        // The value is "Basic " followed by the Base64 of the UTF-8 bytes of "username:password".
        // The body is not read. A null name or password appears as the text "null".
        String credentials = username + ":" + password;
        // addHeader appends rather than replaces, so a request processed twice would carry two
        // Authorization headers.
        request.addHeader("Authorization",
                "Basic " + Base64.encodeBase64String(credentials.getBytes(StandardCharsets.UTF_8)));
    }
}
