package com.vmware.vcloud.api.presentation.entity.common;

import java.io.Serializable;

/**
 * A link to an object of an external service: its URL and media type.
 */
public class ExternalLinkData implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    private String mimeType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
