package com.vmware.vshield.commons.connectors.nvp.service;

import com.vmware.vshield.commons.connectors.nvp.service.impl.NVPRestCall;
import com.vmware.vshield.commons.utils.rest.AdditionalRestData;
import com.vmware.vshield.commons.utils.rest.RestConnection;
import com.vmware.vshield.commons.utils.rest.RestConnectionFactory;
import com.vmware.vshield.commons.utils.rest.RestParameters;
import com.vmware.vshield.commons.utils.rest.RestResult;

import javax.annotation.Resource;

import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

/**
 * Forwards a request body to the controller cluster as JSON and gives back what it answers. The
 * path comes from the request's additional data (prefix and postfix); the connection is the one
 * the additional data carries, else one from the controller connection factory.
 */
@Service
public class GenericForwardingService<T extends AdditionalRestData> {

    @Resource(name = "nvpConnFactory")
    private RestConnectionFactory<Object, Object> connectionFactory;

    public <O> RestResult<O> create(Object dto, T uriData, Class<O> responseType) {
        return forward(HttpMethod.POST, dto, uriData, responseType);
    }

    public <O> RestResult<O> read(Class<O> responseType, T uriData) {
        return forward(HttpMethod.GET, null, uriData, responseType);
    }

    public <O> RestResult<O> update(Object dto, T uriData, Class<O> responseType) {
        return forward(HttpMethod.PUT, dto, uriData, responseType);
    }

    public <O> RestResult<O> query(Class<O> responseType, T uriData) {
        return forward(HttpMethod.GET, null, uriData, responseType);
    }

    public <O> RestResult<O> delete(Class<O> responseType, T uriData) {
        return forward(HttpMethod.DELETE, null, uriData, responseType);
    }

    /**
     * The answer as the JSON reader makes it (maps, lists and plain values), for callers that
     * pass objects through without a type of their own.
     */
    public Object readEx(Class<?> responseType, T uriData) {
        return read(responseType, uriData).getDto();
    }

    public Object createEx(Object dto, T uriData) {
        return create(dto, uriData, Object.class).getDto();
    }

    public Object updateEx(Object dto, T uriData) {
        return update(dto, uriData, Object.class).getDto();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private <O> RestResult<O> forward(HttpMethod method, Object dto, T uriData, Class<O> responseType) {
        RestConnection connection = uriData.getRestConnection() != null ? uriData.getRestConnection()
                : connectionFactory.getConnection();
        RestParameters<Object, O> parameters = new RestParameters.MutableParameterBuilder<Object, O>()
                .setConnection(connection)
                .setHttpMethod(method)
                .setInputType(MediaType.APPLICATION_JSON)
                .setOutputMediaType(MediaType.APPLICATION_JSON)
                .setResponseType(responseType)
                .setInputData(dto)
                .setHeaders(uriData.getHeaderData())
                .appendUriParameters(uriData)
                .build();

        // sent through the connection's template, as the controller cluster's other calls are
        NVPRestCall call = new NVPRestCall();
        call.setConnectionParameters((RestParameters) parameters);
        return (RestResult<O>) call.call();
    }
}
