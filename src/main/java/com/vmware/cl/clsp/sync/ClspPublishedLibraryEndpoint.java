/*
 * Configures a remote CLSP endpoint for one published library, where initialize records the
 * library URI and password and the overrides then shape every HTTP request the base class sends.
 * Client timeouts come from the cell configuration, with defaults. When the password is non-empty,
 * each request gets a Basic Authorization header built from the fixed user name vcsp and that
 * password. Because the bean is prototype scoped, each instance holds its own library and
 * credentials, and initialize must run before any request.
 */
package com.vmware.cl.clsp.sync;

import com.vmware.vcloud.common.cell.configuration.ConfigurationService;

import java.net.URI;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpHeaders;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.HttpClientBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Remote CLSP endpoint for a published library.
 *
 * Uses basic authentication when a password is given.
 */
@Component
@Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ClspPublishedLibraryEndpoint extends RemoteClspEndpoint {

    private static final String HTTPCLIENT_CONNECTION_TIMEOUT_MILLISECONDS =
        "transfer.server.httpClient.connection.timeout.milliseconds";

    private static final String HTTPCLIENT_SOCKET_TIMEOUT_MILLISECONDS =
        "transfer.server.httpClient.socket.timeout.milliseconds";

    public static final int DEFAULT_CONNECTION_TIMEOUT_MILLISECONDS = 50000;

    public static final int DEFAULT_SOCKET_TIMEOUT_MILLISECONDS = 600000;

    @Autowired
    private ConfigurationService configurationService;

    private String authorizationHeader;

    private String password;

    /**
     * A null or empty password leaves authorizationHeader null, so no credentials are sent. The
     * raw password is still stored, and getPassword returns it, so an empty string is non-null in
     * resolveLibraryItemSource.
     */
    public void initialize(String libraryPath, String password) {
        this.password = password;
        if (password != null && !password.isEmpty()) {
            authorizationHeader = createBasicAuthorizationHeader("vcsp", password);
        }
        setLibraryUri(URI.create(libraryPath));
    }

    /**
     * Sets connection time-to-live, connect timeout and socket timeout from configuration.
     */
    @Override
    protected HttpClientBuilder getHttpClientBuilder() {
        HttpClientBuilder httpClientBuilder = super.getHttpClientBuilder();
        // This is read only when the base class first builds its cached client, so configuration
        // changes after that have no effect here. The connection timeout, 50000 ms by default,
        // also sets the connection time-to-live.
        Integer connectionTimeoutMs = configurationService.getInteger(HTTPCLIENT_CONNECTION_TIMEOUT_MILLISECONDS,
            DEFAULT_CONNECTION_TIMEOUT_MILLISECONDS);
        Integer socketTimeoutMs = configurationService.getInteger(HTTPCLIENT_SOCKET_TIMEOUT_MILLISECONDS,
            DEFAULT_SOCKET_TIMEOUT_MILLISECONDS);

        httpClientBuilder
            .setConnectionTimeToLive(connectionTimeoutMs.intValue(), TimeUnit.MILLISECONDS);

        RequestConfig requestConfig = RequestConfig.custom()
            .setSocketTimeout(socketTimeoutMs)
            .setConnectTimeout(connectionTimeoutMs)
            .build();

        httpClientBuilder.setDefaultRequestConfig(requestConfig);
        return httpClientBuilder;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public void postProcessRequest(HttpUriRequest request) {
        // The base call runs first, so its Content-Type header for entity requests is in place
        // before Authorization is added.
        super.postProcessRequest(request);
        if (authorizationHeader != null) {
            request.setHeader(HttpHeaders.AUTHORIZATION, authorizationHeader);
        }
    }
}
