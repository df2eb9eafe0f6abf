package com.vmware.vshield.vsm.messaging.model;

import com.vmware.vshield.vsm.messaging.rpc.ResponseHandler;

/**
 * A request sent by the manager, kept until its response arrives or it times out; the response
 * goes to its handler.
 */
public class OutgoingRequest extends RpcRequest {

    private ResponseHandler responseHandler;

    public OutgoingRequest() {
    }

    public OutgoingRequest(String requestId, ResponseHandler responseHandler, Long timestamp,
            Long timeoutInterval) {
        super(requestId, timestamp, timeoutInterval);
        this.responseHandler = responseHandler;
    }

    public ResponseHandler getResponseHandler() {
        return responseHandler;
    }

    public void setResponseHandler(ResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
