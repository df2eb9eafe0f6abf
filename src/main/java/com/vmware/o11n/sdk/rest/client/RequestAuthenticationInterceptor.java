/*
 * Hooks an Authentication into Apache HttpClient so each outgoing request is passed to
 * postProcessRequest with its body stream, or with an empty stream when it carries no entity;
 * requests that are not HttpClient wrappers are rejected.
 */
package com.vmware.o11n.sdk.rest.client;

import com.vmware.o11n.sdk.rest.client.authentication.Authentication;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.apache.commons.lang3.Validate;
import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.impl.client.EntityEnclosingRequestWrapper;
import org.apache.http.impl.client.RequestWrapper;
import org.apache.http.protocol.HttpContext;

/**
 * Apache HTTP client interceptor that post processes requests before they're sent to the server.
 * Its primary objective is to allow the authentication to sign the content of the request.
 */
public class RequestAuthenticationInterceptor implements HttpRequestInterceptor {

    /**
     * Non-null after construction; it receives every request this interceptor processes.
     */
    private final Authentication authentication;

    public RequestAuthenticationInterceptor(Authentication authentication) {
        Validate.notNull(authentication);
        this.authentication = authentication;
    }

    @Override
    public void process(HttpRequest request, HttpContext context) throws HttpException, IOException {

        // The entity-enclosing check must come first because EntityEnclosingRequestWrapper is
        // itself a RequestWrapper; reversed, requests with a body would be signed as if empty.
        if (request instanceof EntityEnclosingRequestWrapper) {

            HttpEntity entity = ((HttpEntityEnclosingRequest) request).getEntity();

            // process body
            authentication.postProcessRequest(request, entity.getContent());

        } else if (request instanceof RequestWrapper) {

            // process header
            authentication.postProcessRequest(request, new ByteArrayInputStream(new byte[0]));

        } else {
            // Any other HttpRequest implementation is refused, naming its actual class.
            throw new IllegalArgumentException("Invalid request type. Expected " +
                    EntityEnclosingRequestWrapper.class.getSimpleName() + " or " +
                    RequestWrapper.class.getSimpleName() + ", but got " + request.getClass());
        }
    }
}
