package com.vmware.horizon.restapi.manager.media.sync.bulk;

/**
 * One operation of a bulk sync request or response, with the HTTP method it stands for.
 */
public abstract class SyncOperation {

    private HttpMethod method;

    protected SyncOperation() {
    }

    protected SyncOperation(HttpMethod method) {
        this.method = method;
    }

    public HttpMethod getMethod() {
        return method;
    }
}
