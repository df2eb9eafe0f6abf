package com.vmware.vshield.vsm.remoting.client.security;

import java.net.HttpURLConnection;

/**
 * Adds a caller's credentials to a remoting request.
 */
public interface AuthenticationProvider {

    void authenticate(HttpURLConnection connection);
}
