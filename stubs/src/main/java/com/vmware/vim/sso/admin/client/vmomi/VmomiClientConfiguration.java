/*
 * Stand-in for the SSO admin library's client settings (outside code, not served by any
 * registry): the admin endpoint, the protocol version and how its TLS certificate is checked.
 */
package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.net.URI;

public final class VmomiClientConfiguration {

    public enum Version {
        Version2, Version3_1
    }

    private final URI serviceUri;
    private final Version version;
    private final SslConfiguration sslConfiguration;

    private VmomiClientConfiguration(Builder builder) {
        this.serviceUri = builder.serviceUri;
        this.version = builder.version;
        this.sslConfiguration = builder.sslConfiguration;
    }

    public URI getServiceUri() {
        return serviceUri;
    }

    public Version getVersion() {
        return version;
    }

    /**
     * @return how the endpoint's certificate is checked, or null to use the JDK's trust store.
     */
    public SslConfiguration getSslConfiguration() {
        return sslConfiguration;
    }

    public static final class SslConfiguration {

        private final ThumbprintVerifier thumbprintVerifier;

        /**
         * @param thumbprintVerifier decides, from its SHA-1 thumbprint, whether the server
         *            certificate is accepted.
         */
        public SslConfiguration(ThumbprintVerifier thumbprintVerifier) {
            this.thumbprintVerifier = thumbprintVerifier;
        }

        /**
         * @param trustStore certificates trusted besides the thumbprint (not consulted here)
         * @param hostnameVerifier not consulted: the thumbprint stands in for the host name check
         */
        public SslConfiguration(ThumbprintVerifier thumbprintVerifier, java.security.KeyStore trustStore,
                javax.net.ssl.HostnameVerifier hostnameVerifier) {
            this(thumbprintVerifier);
        }

        public ThumbprintVerifier getThumbprintVerifier() {
            return thumbprintVerifier;
        }
    }

    public static final class Builder {

        private final URI serviceUri;
        private final Version version;
        private SslConfiguration sslConfiguration;

        public Builder(URI serviceUri, Version version) {
            this.serviceUri = serviceUri;
            this.version = version;
        }

        public Builder setSslConfiguration(SslConfiguration sslConfiguration) {
            this.sslConfiguration = sslConfiguration;
            return this;
        }

        public VmomiClientConfiguration createConfig() {
            return new VmomiClientConfiguration(this);
        }
    }
}
