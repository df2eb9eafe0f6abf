/*
 * Builds an HTTP basic Authorization header from the user name and password fixed at construction.
 * AuthenticationContextProvider.prepareConnection hands each remoting connection to authenticate,
 * which sets that header.
 */
package com.vmware.vshield.vsm.remoting.client.security.impl;

import com.vmware.vshield.vsm.remoting.client.security.AuthenticationProvider;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Sends a user name and password as HTTP basic authentication.
 */
public class BasicAuthenticationProvider implements AuthenticationProvider {

    private final String userName;
    private final String password;

    public BasicAuthenticationProvider(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    public void authenticate(HttpURLConnection connection) {
        // Joins the user and password with a colon and Base64-encodes the UTF-8 bytes, so user "a"
        // and password "b" give "YTpi". A null value is concatenated as the text "null".
        String token = Base64.getEncoder().encodeToString(
                (userName + ":" + password).getBytes(StandardCharsets.UTF_8));
        connection.setRequestProperty("Authorization", "Basic " + token);
    }
}
