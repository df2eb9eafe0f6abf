/*
 * Creates sessions to a vCO server's REST root, each with its own pooled Apache HTTP client
 * wrapped in a Spring RestTemplate. All public session methods funnel into one private newSession.
 * That method builds the TLS context and host name check through protected hooks, applies the
 * timeouts of a ConnectionConfiguration, and installs an interceptor that lets the session's
 * Authentication add credentials to every request. The factory keeps one configuration builder and
 * builds a fresh configuration from it for each session that is given none, so builder changes
 * affect only sessions opened afterwards.
 */
package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.configuration.ConnectionConfiguration;
import com.vmware.o11n.sdk.rest.client.services.NotificationListener;

import java.io.IOException;
import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.Validate;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;
import org.apache.http.params.HttpConnectionParams;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Opens sessions to the vCO server at a URI. Each session has its own HTTP client, whose requests
 * the session's {@link Authentication} post processes through a
 * {@link RequestAuthenticationInterceptor}.
 */
@SuppressWarnings("deprecation")
public class DefaultVcoSessionFactory implements VcoSessionFactory {

    private final URI uri;
    /**
     * The factory shares this one mutable builder with callers through
     * getFactoryConnectionConfiguration. Sessions already open keep the timeouts they were built
     * with.
     */
    private final ConnectionConfiguration.Builder connectionConfiguration = new ConnectionConfiguration.Builder();

    /**
     * @param uri the REST API root of the vCO server.
     */
    public DefaultVcoSessionFactory(URI uri) {
        Validate.notNull(uri, "uri cannot be null");
        this.uri = uri;
    }

    @Override
    public URI getUri() {
        return uri;
    }

    @Override
    public VcoSession newSession(Authentication authentication) {
        // A null tenant is passed through to the Session unchanged.
        return newSession(authentication, null, connectionConfiguration.build());
    }

    @Override
    public VcoSession newSystemSession(Authentication authentication) {
        // This opens a session exactly as newSession(authentication) does: no tenant and the
        // factory configuration.
        return newSession(authentication, null, connectionConfiguration.build());
    }

    @Override
    public VcoSession newSession(Authentication authentication, String tenant) {
        return newSession(authentication, tenant, connectionConfiguration.build());
    }

    @Override
    public VcoSession newSession(Authentication authentication, ConnectionConfiguration configuration) {
        // The given configuration is used as is, and the factory builder is not read.
        return newSession(authentication, null, configuration);
    }

    /**
     * @return the builder of the configuration of the sessions opened from now on.
     */
    @Override
    public ConnectionConfiguration.Builder getFactoryConnectionConfiguration() {
        return connectionConfiguration;
    }

    /**
     * @return the TLS context the sessions connect with: the JDK's default one.
     */
    protected SSLContext newSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
        // This is a hook for subclasses. Checked exceptions thrown here are rethrown by newSession
        // as a RuntimeException.
        return SSLContext.getDefault();
    }

    /**
     * @return the check of the server host name against its certificate.
     */
    protected HostnameVerifier newHostnameVerifier() {
        // Subclasses may return any HostnameVerifier. newSession wraps one that is not an
        // X509HostnameVerifier so that Apache's socket factory can use it.
        return new BrowserCompatHostnameVerifier();
    }

    /**
     * @return a TLS context that accepts any server certificate.
     */
    protected SSLContext newUnsecureSSLContext() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // The trust manager's empty check methods throw nothing, so every chain is accepted. A
        // null key manager array and a null SecureRandom make init use the platform defaults.
        context.init(null, new TrustManager[] { new X509TrustManager() {

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        } }, null);
        return context;
    }

    /**
     * @return a host name check that accepts any host.
     */
    protected HostnameVerifier newUnsecureHostnameVerifier() {
        return SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER;
    }

    private VcoSession newSession(Authentication authentication, String tenant, ConnectionConfiguration configuration) {
        Validate.notNull(authentication, "authentication cannot be null");
        SSLContext sslContext;
        try {
            // A new context is requested for every session, so a subclass may vary it per session.
            sslContext = newSSLContext();
        } catch (KeyManagementException | NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
        SchemeRegistry schemes = new SchemeRegistry();
        // Only these two schemes are registered, so URIs with any other scheme cannot be connected
        // by this client. URIs without an explicit port use 80 or 443.
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        schemes.register(new Scheme("https", 443,
                new SSLSocketFactory(sslContext, x509HostnameVerifier(newHostnameVerifier()))));
        // Every session owns its own connection pool, which Session.close shuts down.
        DefaultHttpClient httpClient = new DefaultHttpClient(new PoolingClientConnectionManager(schemes));
        // Both timeouts are in milliseconds, and 0 waits without end. They default to 30000 and
        // 60000 through the builder.
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), configuration.getConnectTimeout());
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), configuration.getSocketTimeout());
        // The interceptor runs for every request this client sends, so every request carries the
        // authentication.
        httpClient.addRequestInterceptor(new RequestAuthenticationInterceptor(authentication));
        RestTemplate restTemplate = new RestTemplate(new HttpComponentsClientHttpRequestFactory(httpClient));
        return new Session(uri, restTemplate, httpClient, authentication, tenant);
    }

    private static X509HostnameVerifier x509HostnameVerifier(final HostnameVerifier verifier) {
        // An instance that is already an X509HostnameVerifier is used directly, without the
        // adapter.
        if (verifier instanceof X509HostnameVerifier) {
            return (X509HostnameVerifier) verifier;
        }
        return new X509HostnameVerifier() {

            @Override
            public boolean verify(String host, SSLSession session) {
                return verifier.verify(host, session);
            }

            @Override
            public void verify(String host, SSLSocket ssl) throws IOException {
                // The socket overload checks the socket's negotiated session and throws on
                // mismatch, because Apache's SSLSocketFactory expects an exception rather than a
                // false result.
                if (!verifier.verify(host, ssl.getSession())) {
                    throw new SSLException("Host name " + host + " does not match the server certificate");
                }
            }

            @Override
            public void verify(String host, X509Certificate cert) throws SSLException {
                // The wrapped verifier can only check a TLS session. The certificate-only and
                // name-list overloads therefore throw an SSLException on every call instead of
                // guessing a result.
                throw new SSLException("The host name check of " + host + " needs the TLS session");
            }

            @Override
            public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
                throw new SSLException("The host name check of " + host + " needs the TLS session");
            }
        };
    }

    private static final class Session implements VcoSession {

        private final URI uri;
        private final RestTemplate restTemplate;
        private final DefaultHttpClient httpClient;
        private final Authentication authentication;
        private final String tenant;
        /**
         * A copy-on-write list lets listeners be added or removed from any thread while another
         * thread iterates it, without locking.
         */
        private final List<NotificationListener> listeners = new CopyOnWriteArrayList<>();

        Session(URI uri, RestTemplate restTemplate, DefaultHttpClient httpClient, Authentication authentication,
                String tenant) {
            this.uri = uri;
            this.restTemplate = restTemplate;
            this.httpClient = httpClient;
            this.authentication = authentication;
            this.tenant = tenant;
        }

        @Override
        public RestTemplate getRestTemplate() {
            return restTemplate;
        }

        @Override
        public URI appendToRoot(String append) {
            return uri.resolve(append);
        }

        @Override
        public Authentication getAuthentication() {
            return authentication;
        }

        @Override
        public void addListener(NotificationListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(NotificationListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void close() {
            // This shuts down the pool shared by this session's client and RestTemplate, closing
            // its connections.
            httpClient.getConnectionManager().shutdown();
        }

        @Override
        public String getTenant() {
            return tenant;
        }
    }
}
