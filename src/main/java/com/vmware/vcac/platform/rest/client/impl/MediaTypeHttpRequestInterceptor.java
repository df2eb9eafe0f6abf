/*
 * Sets the Accept header of each outgoing request to one media type, and its Content-Type too when
 * the request has a body, then hands the request on to the rest of the chain.
 */
package com.vmware.vcac.platform.rest.client.impl;

import java.io.IOException;
import java.util.Collections;

import org.springframework.http.HttpRequest;
import org.springframework.http.MediaType;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Sends and asks for one media type.
 */
public class MediaTypeHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private final MediaType mediaType;

    public MediaTypeHttpRequestInterceptor(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Asks for answers in the media type, and sends bodies in it.
     */
    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // setAccept replaces any Accept header already on the request rather than adding to it.
        request.getHeaders().setAccept(Collections.singletonList(mediaType));
        // A request with an empty body is sent without a Content-Type.
        if (body.length > 0) {
            request.getHeaders().setContentType(mediaType);
        }
        return execution.execute(request, body);
    }
}
