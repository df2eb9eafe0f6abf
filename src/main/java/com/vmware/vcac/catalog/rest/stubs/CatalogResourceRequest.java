/*
 * Mutable serializable holder that pairs a resource id with an action id; both start null and are
 * read and written only through the plain getters and setters, with no checks.
 */
package com.vmware.vcac.catalog.rest.stubs;

import java.io.Serializable;

/**
 * A request to run an action on a resource.
 */
public class CatalogResourceRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String resourceId;
    private String actionId;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
}
