package com.vmware.vcloud.api.rest.client;

/**
 * An error response of the API to a request of a {@link VcdClient}.
 */
public class VcdErrorResponseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int httpStatusCode;
    private final String requestId;

    public VcdErrorResponseException(int httpStatusCode, String requestId, String message) {
        super(String.format("HTTP %d (request %s): %s", httpStatusCode, requestId, message));
        this.httpStatusCode = httpStatusCode;
        this.requestId = requestId;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getRequestId() {
        return requestId;
    }
}
