/*
 * Pairs a request id with the exception that ended it; RpcManager builds one with a timeout error
 * code and passes it to the response handler's handleError.
 */
package com.vmware.vshield.vsm.messaging.rpc;

import com.vmware.vshield.vsm.messaging.exception.VshieldMessagingException;

public class RpcRequestError {
    private String requestId;
    private VshieldMessagingException exception;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public VshieldMessagingException getException() {
        return exception;
    }

    public void setException(VshieldMessagingException exception) {
        this.exception = exception;
    }

    /**
     * Leaves both fields null until the setters fill them.
     */
    public RpcRequestError() {
        super();
    }

    public RpcRequestError(String requestId, VshieldMessagingException exception) {
        super();
        this.requestId = requestId;
        this.exception = exception;
    }
}
