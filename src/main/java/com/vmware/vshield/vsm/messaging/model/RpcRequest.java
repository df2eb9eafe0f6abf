package com.vmware.vshield.vsm.messaging.model;

/**
 * A request of the RPC layer: its id (the correlation id), when it was sent or received, and how
 * long it is kept waiting for its answer (milliseconds).
 */
public class RpcRequest {

    private String requestId;

    private Long timestamp;

    private Long timeoutInterval;

    public RpcRequest() {
    }

    public RpcRequest(String requestId, Long timestamp, Long timeoutInterval) {
        this.requestId = requestId;
        this.timestamp = timestamp;
        this.timeoutInterval = timeoutInterval;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getTimeoutInterval() {
        return timeoutInterval;
    }

    public void setTimeoutInterval(Long timeoutInterval) {
        this.timeoutInterval = timeoutInterval;
    }
}
