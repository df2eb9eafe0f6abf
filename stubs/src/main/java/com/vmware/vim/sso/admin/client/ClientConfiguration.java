/*
 * Stand-in for the SSO admin library's client configuration (outside code, not served by any
 * registry): how an admin client authenticates.
 */
package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.client.SamlToken;

import java.security.PrivateKey;

public class ClientConfiguration {

    private final AuthenticationData authenticationData;

    public ClientConfiguration(AuthenticationData authenticationData) {
        this.authenticationData = authenticationData;
    }

    public AuthenticationData getAuthenticationData() {
        return authenticationData;
    }

    /**
     * A token, and for a holder-of-key token the key that signs the requests.
     */
    public static class AuthenticationData {

        private final SamlToken token;
        private final PrivateKey privateKey;

        public AuthenticationData(SamlToken token) {
            this(token, null);
        }

        public AuthenticationData(SamlToken token, PrivateKey privateKey) {
            this.token = token;
            this.privateKey = privateKey;
        }

        public SamlToken getToken() {
            return token;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }
    }
}
