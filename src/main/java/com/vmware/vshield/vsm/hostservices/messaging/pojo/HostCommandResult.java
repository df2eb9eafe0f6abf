package com.vmware.vshield.vsm.hostservices.messaging.pojo;

import java.util.Map;

/**
 * The outcome of one command sent to a host: its response with the reply's headers, or the
 * exception it failed with.
 */
public class HostCommandResult<T> {

    private T response;

    private Map<String, Object> headerMap;

    private Exception exception;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    public Map<String, Object> getHeaderMap() {
        return headerMap;
    }

    public void setHeaderMap(Map<String, Object> headerMap) {
        this.headerMap = headerMap;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
