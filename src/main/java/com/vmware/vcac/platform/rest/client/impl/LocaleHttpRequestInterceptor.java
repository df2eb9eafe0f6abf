/*
 * Spring client interceptor that sets one fixed Accept-Language value, given at construction, on
 * every outgoing request and then passes the request on.
 */
package com.vmware.vcac.platform.rest.client.impl;

import java.io.IOException;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Asks for answers in a language.
 */
public class LocaleHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private final String acceptLanguage;

    public LocaleHttpRequestInterceptor(String acceptLanguage) {
        this.acceptLanguage = acceptLanguage;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // set replaces any Accept-Language value the request already had rather than adding a
        // second one.
        request.getHeaders().set(HttpHeaders.ACCEPT_LANGUAGE, acceptLanguage);
        return execution.execute(request, body);
    }
}
