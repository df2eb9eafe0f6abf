/*
 * Wraps an SSO security token service client so that callers can acquire, delegate, renew and
 * validate SAML tokens, with every failure turned into an unchecked RuntimeException by
 * handleSsoException. The constructor only stores the server URI and the certificates.
 * afterPropertiesSet must run after any setters and before any token call, because it builds the
 * connection and optional holder-of-key configuration and creates the service. A token call made
 * earlier hits a null service, and the resulting NullPointerException is wrapped as a generic SSO
 * server error. Each spec and each renewal reads tokenLifeTime at call time.
 */
package com.vmware.o11n.sdk.rest.client.impl;

import com.vmware.vim.sso.client.DefaultSecurityTokenServiceFactory;
import com.vmware.vim.sso.client.SamlToken;
import com.vmware.vim.sso.client.SecurityTokenService;
import com.vmware.vim.sso.client.SecurityTokenServiceConfig;
import com.vmware.vim.sso.client.TokenSpec;
import com.vmware.vim.sso.client.exception.CertificateValidationException;
import com.vmware.vim.sso.client.exception.ServerCommunicationException;
import com.vmware.vim.sso.client.exception.SsoException;

import java.net.MalformedURLException;
import java.net.URI;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SsoTokenServiceAdaptor {

    /**
     * Assigned only in afterPropertiesSet, and replaced if that method runs again.
     */
    private SecurityTokenService tokenService;
    private final URI stsServerUri;
    private final X509Certificate[] signCerts;
    /**
     * Optional: when non-null, it is paired with ssoCertificate to build a holder-of-key
     * configuration.
     */
    private PrivateKey privateKeyEntry;
    private X509Certificate ssoCertificate;

    /**
     * The lifetime is in seconds: 90 days is 90 × 86,400 = 7,776,000.
     */
    private long tokenLifeTime = TimeUnit.DAYS.toSeconds(90);
    private X509Certificate[] trustedCertificates;

    public SsoTokenServiceAdaptor(X509Certificate[] signingCertificate,
            URI discoveredStsServer,
            X509Certificate[] trustedCertificates) {
        this.stsServerUri = discoveredStsServer;
        this.signCerts = signingCertificate;
        this.trustedCertificates = trustedCertificates;
    }

    /**
     * Unlike the other acquire methods, the caller supplies the whole spec here, so tokenLifeTime
     * is not applied.
     */
    public SamlToken acquireToken(TokenSpec tokenSpec) {
        try {
            return tokenService.acquireTokenByCertificate(tokenSpec);
        } catch (Exception e) {
            throw handleSsoException(e);
        }
    }

    /**
     * Exchanges a username and password for a renewable token, built from a delegable spec that
     * names no delegate.
     */
    public SamlToken acquireHokToken(String username, String password) {
        try {
            return tokenService.acquireToken(username, password, createHokTokenSpec());
        } catch (Exception e) {
            throw handleSsoException(e);
        }
    }

    /**
     * Trades an existing token for a new one whose spec names the given principal as delegate.
     */
    public SamlToken acquireDelegateToken(SamlToken samlToken, String vcoSolutionPrincipal) {
        try {
            return tokenService.acquireTokenByToken(samlToken, createDelegationTokenSpec(vcoSolutionPrincipal));
        } catch (Exception e) {
            throw handleSsoException(e);
        }
    }

    /**
     * The renewed lifetime is the current tokenLifeTime, not the lifetime of the original token.
     */
    public SamlToken renewToken(SamlToken samlToken) {
        try {
            return tokenService.renewToken(samlToken, tokenLifeTime);
        } catch (Exception e) {
            throw handleSsoException(e);
        }
    }

    private TokenSpec createHokTokenSpec() {
        return new TokenSpec.Builder(tokenLifeTime)
                .renewable(true)
                .delegationSpec(new TokenSpec.DelegationSpec(true, null))
                .createTokenSpec();
    }

    /**
     * Identical to createHokTokenSpec except that the delegate principal is filled in.
     */
    TokenSpec createDelegationTokenSpec(String solutionPrincipal) {
        return new TokenSpec.Builder(tokenLifeTime)
                .renewable(true)
                .delegationSpec(new TokenSpec.DelegationSpec(true, solutionPrincipal))
                .createTokenSpec();
    }

    public boolean validateToken(SamlToken samlToken) {
        try {
            return tokenService.validateToken(samlToken);
        } catch (Exception e) {
            throw handleSsoException(e);
        }
    }

    /**
     * Returns the exception instead of throwing it, so callers write "throw handleSsoException(e)"
     * and the compiler sees the branch end. Checks run in the order shown, and anything unmatched,
     * including runtime errors, gets the generic message.
     */
    RuntimeException handleSsoException(Exception e) {
        if (e instanceof ServerCommunicationException) {
            return new RuntimeException("Error communicating with SSO server",
                    e);
        }
        if (e instanceof CertificateValidationException) {
            return new RuntimeException("Error validating certificate", e);
        }
        if (e instanceof SsoException) {
            return new RuntimeException("Error...", e);
        }
        return new RuntimeException("SSO server error", e);
    }

    public final void afterPropertiesSet() {
        // Stays null when no private key was set, and the service is then configured without
        // holder-of-key.
        SecurityTokenServiceConfig.HolderOfKeyConfig holderOfKeyConfig = null;

        if (null != privateKeyEntry) {
            holderOfKeyConfig = new SecurityTokenServiceConfig.HolderOfKeyConfig(
                    privateKeyEntry, ssoCertificate, null);
        }

        SecurityTokenServiceConfig.ConnectionConfig connectionConfig;
        try {
            // URI.toURL fails for a relative URI or an unknown scheme, and that checked exception
            // is rethrown unchecked.
            connectionConfig =
                    new SecurityTokenServiceConfig.ConnectionConfig(
                            stsServerUri.toURL(),
                            trustedCertificates,
                            null);
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        SecurityTokenServiceConfig tokenServiceConfig =
                new SecurityTokenServiceConfig(
                        connectionConfig,
                        signCerts,
                        Executors.newSingleThreadExecutor(),
                        holderOfKeyConfig);

        tokenService = DefaultSecurityTokenServiceFactory.getSecurityTokenService(tokenServiceConfig);
    }

    public void setPrivateKeyEntry(PrivateKey privateKeyEntry) {
        this.privateKeyEntry = privateKeyEntry;
    }

    public void setCertificate(X509Certificate ssoCertificate) {
        this.ssoCertificate = ssoCertificate;
    }

    public void setTokenLifeTime(long tokenLifeTime) {
        this.tokenLifeTime = tokenLifeTime;
    }
}
