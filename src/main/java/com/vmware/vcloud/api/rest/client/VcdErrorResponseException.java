package com.vmware.vcloud.api.rest.client;

import com.vmware.vcloud.api.rest.schema_v1_5.ErrorType;

/**
 * An error response of the API to a request of a {@link VcdClient}.
 */
public class VcdErrorResponseException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final int httpStatusCode;
    private final String requestId;
    private final ErrorType vcdError;

    public VcdErrorResponseException(int httpStatusCode, String requestId, String message) {
        this(httpStatusCode, requestId, message, null);
    }

    /**
     * @param vcdError the error document of the response, or null if it held none
     */
    public VcdErrorResponseException(int httpStatusCode, String requestId, String message, ErrorType vcdError) {
        super(String.format("HTTP %d (request %s): %s", httpStatusCode, requestId, message));
        this.httpStatusCode = httpStatusCode;
        this.requestId = requestId;
        this.vcdError = vcdError;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    /**
     * @return the error document of the response, or null if it held none
     */
    public ErrorType getVcdError() {
        return vcdError;
    }
}
