/*
 * Stand-in for the SSO admin library's client factory (outside code, not served by any registry).
 * The issuers' certificates are read with an HTTP GET of "<admin URI>/issuers-certificates", whose
 * answer holds the certificates in PEM or DER form. Over TLS with an SslConfiguration, the server
 * certificate is accepted when its ThumbprintVerifier answers MATCH for the certificate's SHA-1
 * thumbprint ("AB:CD:..."); without one, the JDK's trust store decides.
 */
package com.vmware.vim.sso.admin.client.vmomi;

import com.vmware.vim.sso.admin.ServerConfigurator;
import com.vmware.vim.sso.admin.client.AdminClient;
import com.vmware.vim.sso.admin.client.AdminClientFactory;
import com.vmware.vim.vmomi.client.http.impl.ThumbprintTrustManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

public final class VmomiClientFactory {

    private VmomiClientFactory() {
    }

    public static AdminClientFactory createAdminClientFactory(final VmomiClientConfiguration configuration) {
        return new AdminClientFactory() {
            @Override
            public AdminClient createAdminClient() {
                return new AdminClient() {
                    @Override
                    public ServerConfigurator getServerConfigurator() {
                        return new ServerConfigurator() {
                            @Override
                            public Set<X509Certificate> getIssuersCertificates() {
                                return readIssuersCertificates(configuration);
                            }
                        };
                    }
                };
            }
        };
    }

    private static Set<X509Certificate> readIssuersCertificates(VmomiClientConfiguration configuration) {
        URI uri = URI.create(configuration.getServiceUri().toString().replaceAll("/+$", "") + "/issuers-certificates");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) uri.toURL().openConnection();
            if (connection instanceof HttpsURLConnection && configuration.getSslConfiguration() != null) {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] {
                        new ThumbprintTrustManager(configuration.getSslConfiguration().getThumbprintVerifier()) }, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(context.getSocketFactory());
                // The thumbprint stands in for the host name check.
                ((HttpsURLConnection) connection).setHostnameVerifier((host, session) -> true);
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IOException("SSO admin service answered " + status + " for " + uri);
            }
            Set<X509Certificate> certificates = new LinkedHashSet<>();
            try (InputStream in = connection.getInputStream()) {
                for (Certificate certificate : CertificateFactory.getInstance("X.509").generateCertificates(in)) {
                    certificates.add((X509Certificate) certificate);
                }
            }
            return certificates;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Cannot read the issuers' certificates from " + uri, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
