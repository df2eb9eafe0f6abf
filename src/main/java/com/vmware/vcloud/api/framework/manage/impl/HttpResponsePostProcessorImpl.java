package com.vmware.vcloud.api.framework.manage.impl;

import com.vmware.vcloud.api.extensibility.HttpMessage;
import com.vmware.vcloud.api.framework.http.HttpResponsePostProcessor;
import com.vmware.vcloud.api.presentation.entity.extensibility.ExternalServiceDefinition;

import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;

/**
 * Completes a response that an extension made itself: one without a status code is a success
 * (200), and one without headers has none.
 */
@Component
public class HttpResponsePostProcessorImpl implements HttpResponsePostProcessor {

    @Override
    public HttpMessage processHttpResponse(HttpMessage httpResponseMessage, HttpMessage originalHttpRequestMessage,
            ExternalServiceDefinition extSvcDef) {
        if (httpResponseMessage.getStatusCode() == 0) {
            httpResponseMessage.setStatusCode(HttpServletResponse.SC_OK);
        }
        if (httpResponseMessage.getHeaders() == null) {
            httpResponseMessage.setHeaders(new HashMap<String, String>());
        }
        return httpResponseMessage;
    }
}
