/*
 * Stand-in for the SSO client library's token service settings (outside code, not served by any
 * registry): where the service is, which certificates are trusted, and the holder-of-key identity.
 */
package com.vmware.vim.sso.client;

import java.net.URL;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;

public final class SecurityTokenServiceConfig {

    private final ConnectionConfig connectionConfig;
    private final X509Certificate[] validCerts;
    private final ExecutorService executorService;
    private final HolderOfKeyConfig holderOfKeyConfig;

    /**
     * @param connectionConfig where the service is.
     * @param validCerts certificates that sign the tokens the service issues.
     * @param executorService runs asynchronous requests.
     */
    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] validCerts,
            ExecutorService executorService) {
        this(connectionConfig, validCerts, executorService, null);
    }

    /**
     * @param holderOfKeyConfig the key and certificate requests are signed with, or null.
     */
    public SecurityTokenServiceConfig(ConnectionConfig connectionConfig, X509Certificate[] validCerts,
            ExecutorService executorService, HolderOfKeyConfig holderOfKeyConfig) {
        this.connectionConfig = connectionConfig;
        this.validCerts = validCerts;
        this.executorService = executorService;
        this.holderOfKeyConfig = holderOfKeyConfig;
    }

    public ConnectionConfig getConnectionConfig() {
        return connectionConfig;
    }

    public X509Certificate[] getValidCerts() {
        return validCerts;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public HolderOfKeyConfig getHolderOfKeyConfig() {
        return holderOfKeyConfig;
    }

    public static final class ConnectionConfig {

        private final URL url;
        private final X509Certificate[] trustedRootCertificates;
        private final String sslProtocol;

        /**
         * @param url the token service endpoint.
         * @param trustedRootCertificates certificates its TLS chain may end in; null trusts the JDK's.
         * @param sslProtocol the TLS protocol name; null or empty for "TLS".
         */
        public ConnectionConfig(URL url, X509Certificate[] trustedRootCertificates, String sslProtocol) {
            this.url = url;
            this.trustedRootCertificates = trustedRootCertificates;
            this.sslProtocol = sslProtocol;
        }

        public URL getUrl() {
            return url;
        }

        public X509Certificate[] getTrustedRootCertificates() {
            return trustedRootCertificates;
        }

        public String getSslProtocol() {
            return sslProtocol;
        }
    }

    public static final class HolderOfKeyConfig {

        private final PrivateKey privateKey;
        private final X509Certificate certificate;
        private final Provider securityProvider;

        /**
         * @param securityProvider the provider that signs with the key; null for the default one.
         */
        public HolderOfKeyConfig(PrivateKey privateKey, X509Certificate certificate, Provider securityProvider) {
            this.privateKey = privateKey;
            this.certificate = certificate;
            this.securityProvider = securityProvider;
        }

        public PrivateKey getPrivateKey() {
            return privateKey;
        }

        public X509Certificate getCertificate() {
            return certificate;
        }

        public Provider getSecurityProvider() {
            return securityProvider;
        }
    }
}
