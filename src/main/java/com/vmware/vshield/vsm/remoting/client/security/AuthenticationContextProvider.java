package com.vmware.vshield.vsm.remoting.client.security;

import java.net.HttpURLConnection;

/**
 * Holds the credentials that the remoting requests of one client carry.
 */
public class AuthenticationContextProvider {

    private AuthenticationProvider authenticationProvider;

    public void setAuthenticationProvider(AuthenticationProvider authenticationProvider) {
        this.authenticationProvider = authenticationProvider;
    }

    /**
     * Adds the credentials to the request; without a provider the request goes out as it is.
     */
    public void prepareConnection(HttpURLConnection connection) {
        if (authenticationProvider != null) {
            authenticationProvider.authenticate(connection);
        }
    }
}
