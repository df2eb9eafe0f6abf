/*
 * Stand-in for the SSO client library's security token service client (outside code, not served
 * by any registry). DefaultSecurityTokenServiceFactory builds one that talks to the configured
 * endpoint.
 */
package com.vmware.vim.sso.client;

public interface SecurityTokenService {

    /**
     * Acquires a token for a user name and password.
     */
    SamlToken acquireToken(String subject, String password, TokenSpec tokenSpec);

    /**
     * Acquires a token for a user name and password on another thread.
     */
    default java.util.concurrent.Future<SamlToken> acquireTokenAsync(final String subject, final String password,
            final TokenSpec tokenSpec) {
        return java.util.concurrent.CompletableFuture.supplyAsync(() -> acquireToken(subject, password, tokenSpec));
    }

    /**
     * Acquires a token for the holder of the configured key and certificate.
     */
    SamlToken acquireTokenByCertificate(TokenSpec tokenSpec);

    /**
     * Acquires a new token, for example a delegated one, in exchange for a token.
     */
    SamlToken acquireTokenByToken(SamlToken token, TokenSpec tokenSpec);

    /**
     * Renews a token for another lifetime, in seconds.
     */
    SamlToken renewToken(SamlToken token, long tokenLifetimeSeconds);

    /**
     * @return whether the service still accepts the token.
     */
    boolean validateToken(SamlToken token);
}
