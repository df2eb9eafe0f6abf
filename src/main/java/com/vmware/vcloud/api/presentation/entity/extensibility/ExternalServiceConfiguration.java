/*
 * Carries one request filter of an external service as a serializable object filled through
 * setters and read back unchanged through getters; it names its service by reference, while the
 * service holds full configuration objects in its configurations list.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * Which requests an external service takes part in: those whose URI matches the URL pattern, or
 * those whose response has the given content type.
 */
public class ExternalServiceConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    /**
     * Set independently of responseContentType; the setters accept both, either or neither, with
     * no check in this class.
     */
    private String urlPattern;

    private String responseContentType;

    private EntityRef externalService;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public String getUrlPattern() {
        return urlPattern;
    }

    public void setUrlPattern(String urlPattern) {
        this.urlPattern = urlPattern;
    }

    public String getResponseContentType() {
        return responseContentType;
    }

    public void setResponseContentType(String responseContentType) {
        this.responseContentType = responseContentType;
    }

    public EntityRef getExternalService() {
        return externalService;
    }

    public void setExternalService(EntityRef externalService) {
        this.externalService = externalService;
    }
}
