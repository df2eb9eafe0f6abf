/*
 * Carries one link of an external service as a serializable object filled through setters and read
 * back unchanged through getters. It names its service by reference, while the service holds full
 * Link objects in its links list. Unlike most references in this package, the target resource type
 * and id are plain strings rather than entity references.
 */
package com.vmware.vcloud.api.presentation.entity.extensibility;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * A link that an external service adds to the resources of a type (and, with a resource id, to one
 * resource). The href may hold the placeholders {baseUri} and {resourceId}.
 */
public class Link implements Serializable {

    private static final long serialVersionUID = 1L;

    private EntityRef entityRef;

    private EntityRef externalService;

    /**
     * Stored with any placeholders still in place; nothing in this class fills them in, so a
     * reader must replace them before use.
     */
    private String href;

    private String rel;

    private String mimeType;

    private String resourceType;

    private String resourceId;

    /**
     * Separate from resourceId; the class stores both without relating them.
     */
    private String externalId;

    public EntityRef getEntityRef() {
        return entityRef;
    }

    public void setEntityRef(EntityRef entityRef) {
        this.entityRef = entityRef;
    }

    public EntityRef getExternalService() {
        return externalService;
    }

    public void setExternalService(EntityRef externalService) {
        this.externalService = externalService;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getRel() {
        return rel;
    }

    public void setRel(String rel) {
        this.rel = rel;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
