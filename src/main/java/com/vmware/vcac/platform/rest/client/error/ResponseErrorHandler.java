package com.vmware.vcac.platform.rest.client.error;

import java.util.List;

import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.web.client.DefaultResponseErrorHandler;

/**
 * Turns error answers into exceptions that carry the status and body.
 */
public class ResponseErrorHandler extends DefaultResponseErrorHandler {

    private final List<HttpMessageConverter<?>> messageConverters;

    /**
     * @param messageConverters the converters the error bodies can be read with.
     */
    public ResponseErrorHandler(List<HttpMessageConverter<?>> messageConverters) {
        this.messageConverters = messageConverters;
    }

    public List<HttpMessageConverter<?>> getMessageConverters() {
        return messageConverters;
    }
}
