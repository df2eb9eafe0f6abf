/*
 * Builds Apache HttpClient instances for REST clients. Each client gets its own pooled connection
 * manager with a plain socket factory for http and a TLS factory for https, default connect and
 * socket timeouts from a ConnectionConfiguration, and a request interceptor that lets the
 * Authentication alter each request. The trust-manager overload takes the SSL context and hostname
 * verifier from the trust manager and delegates to the main overload. The single shared instance
 * keeps no state between calls.
 */
package com.vmware.vcac.platform.rest.client.impl;

import com.vmware.vcac.platform.rest.client.ConnectionConfiguration;
import com.vmware.vcac.platform.rest.client.authentication.Authentication;
import com.vmware.vcac.platform.security.CafeAbstractTrustManager;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.protocol.HttpContext;
import org.apache.http.ssl.SSLContexts;

/**
 * Makes the HTTP clients of the REST clients: pooled, with the TLS trust, timeouts and authentication asked for.
 */
public final class HttpClientFactory {

    private static final HttpClientFactory INSTANCE = new HttpClientFactory();

    private HttpClientFactory() {
    }

    public static HttpClientFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @param sslContext the TLS context; null for the JDK's default.
     * @param hostnameVerifier the host name check; null for the default one.
     */
    public HttpClient makeClient(URI uri, Authentication authentication, SSLContext sslContext,
            HostnameVerifier hostnameVerifier, ConnectionConfiguration connectionConfiguration) {
        SSLContext context = sslContext == null ? SSLContexts.createDefault() : sslContext;
        SSLConnectionSocketFactory tls = hostnameVerifier == null
                ? new SSLConnectionSocketFactory(context)
                : new SSLConnectionSocketFactory(context, hostnameVerifier);
        // Scheme names are matched against the request URI: http is sent in plain text and https
        // goes through the TLS factory built above. No other scheme has a socket factory
        // registered.
        Registry<ConnectionSocketFactory> sockets = RegistryBuilder.<ConnectionSocketFactory> create()
                .register("http", PlainConnectionSocketFactory.getSocketFactory())
                .register("https", tls)
                .build();
        // A null configuration falls back to the defaults of 30000 ms to connect and 120000 ms to
        // wait for data.
        ConnectionConfiguration configuration = connectionConfiguration == null
                ? new ConnectionConfiguration() : connectionConfiguration;
        RequestConfig requestConfig = RequestConfig.custom()
                .setConnectTimeout(configuration.getConnectTimeout())
                .setSocketTimeout(configuration.getSocketTimeout())
                .build();
        // addInterceptorLast places the authentication step after the builder's built-in request
        // interceptors, so it sees the request with the headers those have already added.
        return HttpClientBuilder.create()
                .setConnectionManager(new PoolingHttpClientConnectionManager(sockets))
                .setDefaultRequestConfig(requestConfig)
                .addInterceptorLast(new AuthenticationInterceptor(authentication))
                .build();
    }

    /**
     * Trusts the server as the trust manager decides.
     */
    public HttpClient makeClient(URI uri, Authentication authentication, CafeAbstractTrustManager trustManager,
            ConnectionConfiguration connectionConfiguration) {
        // trustManager must not be null, because its context and verifier are read before
        // delegating.
        return makeClient(uri, authentication, trustManager.getSSLContext(), trustManager.getHostnameVerifier(),
                connectionConfiguration);
    }

    /**
     * Has the authentication post process each request with its body.
     */
    private static final class AuthenticationInterceptor implements HttpRequestInterceptor {

        /**
         * May be null; see process.
         */
        private final Authentication authentication;

        AuthenticationInterceptor(Authentication authentication) {
            this.authentication = authentication;
        }

        @Override
        public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
            // A null authentication leaves requests untouched, the same as
            // NoAuthenticationRequired.
            if (authentication == null) {
                return;
            }
            // Requests without a body, or with a null entity, get an empty stream, which matches
            // the Authentication contract of an empty body for requests that have none.
            InputStream body = new ByteArrayInputStream(new byte[0]);
            if (request instanceof HttpEntityEnclosingRequest) {
                HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();
                if (entity != null) {
                    // The authentication receives the entity's own content stream, not a copy of
                    // it.
                    body = entity.getContent();
                }
            }
            authentication.postProcessRequest(request, body);
        }
    }
}
