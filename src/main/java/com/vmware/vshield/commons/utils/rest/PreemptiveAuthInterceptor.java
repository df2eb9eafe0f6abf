package com.vmware.vshield.commons.utils.rest;

import java.io.IOException;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpCoreContext;

/**
 * Sends basic authentication with the first request instead of waiting for the peer's 401: when
 * no scheme is chosen yet and the credentials provider holds credentials for the target host,
 * they are used with the basic scheme.
 */
public class PreemptiveAuthInterceptor implements HttpRequestInterceptor {

    @Override
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {
        AuthState authState = (AuthState) context.getAttribute(HttpClientContext.TARGET_AUTH_STATE);
        if (authState == null || authState.getAuthScheme() != null) {
            return;
        }
        CredentialsProvider credentialsProvider =
                (CredentialsProvider) context.getAttribute(HttpClientContext.CREDS_PROVIDER);
        HttpHost targetHost = (HttpHost) context.getAttribute(HttpCoreContext.HTTP_TARGET_HOST);
        if (credentialsProvider == null || targetHost == null) {
            return;
        }
        Credentials credentials =
                credentialsProvider.getCredentials(new AuthScope(targetHost.getHostName(), targetHost.getPort()));
        if (credentials != null) {
            authState.update(new BasicScheme(), credentials);
        }
    }
}
