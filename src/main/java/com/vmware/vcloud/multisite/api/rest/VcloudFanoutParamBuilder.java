/*
 * Collects the details of a request to be fanned out to other sites through chained setters that
 * each return the builder, then passes them in order to the VcloudFanoutParams constructor. Fields
 * never set are passed as null. setRequestPath stores its value in the requestUri field.
 */
package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.common.model.BaseObjectId;

/**
 * Builder class used to construct {@link VcloudFanoutParams} instances.
 */
public class VcloudFanoutParamBuilder {
    private BaseObjectId localOrgId;
    private String requestUri;
    private String queryString;
    private String httpMethod;
    private byte[] body;
    private String mediaTypeString;
    private String acceptTypeString;

    public VcloudFanoutParamBuilder setLocalOrgId(BaseObjectId localOrgId) {
        this.localOrgId = localOrgId;
        return this;
    }

    public VcloudFanoutParamBuilder setRequestPath(String requestUri) {
        this.requestUri = requestUri;
        return this;
    }

    public VcloudFanoutParamBuilder setQueryString(String queryString) {
        this.queryString = queryString;
        return this;
    }

    public VcloudFanoutParamBuilder setHttpMethod(String httpMethod) {
        this.httpMethod = httpMethod;
        return this;
    }

    /**
     * The array is kept by reference, not copied.
     */
    public VcloudFanoutParamBuilder setBody(byte[] body) {
        this.body = body;
        return this;
    }

    public VcloudFanoutParamBuilder setMediaTypeString(String mediaTypeString) {
        this.mediaTypeString = mediaTypeString;
        return this;
    }

    public VcloudFanoutParamBuilder setAcceptTypeString(String acceptTypeString) {
        this.acceptTypeString = acceptTypeString;
        return this;
    }

    public VcloudFanoutParams build() {
        // Can be called more than once; each call builds a new instance from the current field
        // values.
        return new VcloudFanoutParams(localOrgId, requestUri, queryString, httpMethod, body, mediaTypeString, acceptTypeString);
    }
}
