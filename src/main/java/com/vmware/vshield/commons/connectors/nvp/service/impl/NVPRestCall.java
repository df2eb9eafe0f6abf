package com.vmware.vshield.commons.connectors.nvp.service.impl;

import com.vmware.vshield.commons.utils.rest.RestCall;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnectionFactory;
import com.vmware.vshield.commons.utils.rest.RestParameters;
import com.vmware.vshield.commons.utils.rest.RestResult;

import java.util.Collections;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Scope;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;

/**
 * Runs one REST call to the controller cluster as its parameters describe it: the method, the URL
 * the parameters build on their connection, the body and the media types, through the
 * connection's template. The answer's headers and body come back as the result. Each user gets
 * its own instance, as the parameters are set on it before every call.
 */
@Component("nvpRestCall")
@Scope(BeanDefinition.SCOPE_PROTOTYPE)
public class NVPRestCall implements RestCall<Object, RestResult<?>> {

    private RestConnectionFactory<Object, RestResult<?>> connectionFactory;

    private RestParameters<Object, RestResult<?>> connectionParameters;

    /**
     * The factory that gives parameters without a connection of their own one.
     */
    @Override
    public void setConnectionFactory(RestConnectionFactory<Object, RestResult<?>> connectionFactory) {
        this.connectionFactory = connectionFactory;
    }

    @Override
    public RestParameters<Object, RestResult<?>> getConnectionParameters() {
        return connectionParameters;
    }

    @Override
    public void setConnectionParameters(RestParameters<Object, RestResult<?>> connectionParameters) {
        this.connectionParameters = connectionParameters;
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public RestResult<?> call() {
        RestParameters parameters = connectionParameters;
        if (connectionFactory != null) {
            parameters.setConnectionFactory(connectionFactory);
        }
        RestConnection connection = parameters.getConnection();

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(parameters.getInputType());
        if (parameters.getOutputMediaType() != null) {
            headers.setAccept(Collections.singletonList(parameters.getOutputMediaType()));
        }
        if (parameters.getHeaderData() != null) {
            headers.putAll(parameters.getHeaderData());
        }
        ResponseEntity<?> response = connection.getTemplate().exchange(parameters.getUrl(),
                parameters.getHttpMethod(), new HttpEntity<Object>(parameters.getInputData(), headers),
                parameters.getResponseType());
        return new RestResult<Object>(response.getHeaders(), response.getBody());
    }
}
