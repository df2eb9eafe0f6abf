/*
 * Logs each outgoing request at trace level before it is sent, and again with the raw status code
 * once the answer arrives, then returns the answer unchanged.
 */
package com.vmware.vcac.platform.trace.httpclient;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Traces the REST requests a client sends and their answers.
 */
public class TraceHttpRequestInterceptor implements ClientHttpRequestInterceptor {

    private static final Logger logger = LoggerFactory.getLogger(TraceHttpRequestInterceptor.class);

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        logger.trace("{} {}", request.getMethod(), request.getURI());
        // If the call throws, the exception passes through and no answer line is logged.
        ClientHttpResponse response = execution.execute(request, body);
        // The raw int status also covers codes that HttpStatus does not name.
        logger.trace("{} {} answered {}", request.getMethod(), request.getURI(), response.getRawStatusCode());
        return response;
    }
}
