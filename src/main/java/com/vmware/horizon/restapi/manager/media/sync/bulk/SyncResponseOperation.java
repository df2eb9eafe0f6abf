package com.vmware.horizon.restapi.manager.media.sync.bulk;

import javax.annotation.Nullable;

public class SyncResponseOperation extends SyncOperation {

    /**
     * Stays null until setRequestPayload or withRequestPayload is called.
     */
    @Nullable
    private Object requestPayload;
    private SyncStatus status;

    private SyncResponseOperation() {

    }

    public SyncResponseOperation(HttpMethod httpMethod, SyncStatus status) {
        super(httpMethod);
        this.status = status;
    }

    public SyncStatus getStatus() {
        return status;
    }

    @Nullable
    public Object getRequestPayload() {
        return requestPayload;
    }

    public void setRequestPayload(Object requestPayload) {
        this.requestPayload = requestPayload;
    }

    /**
     * Fluent form of setRequestPayload that returns this same instance, so the call can chain
     * directly after the constructor.
     */
    public SyncResponseOperation withRequestPayload(Object requestPayload) {
        setRequestPayload(requestPayload);
        return this;
    }
}
