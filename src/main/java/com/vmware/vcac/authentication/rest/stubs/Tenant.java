/*
 * Mutable, serializable tenant record with id, URL name, name and description.
 */
package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * A tenant.
 */
public class Tenant implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * SimpleTenantProviderImpl sets id, urlName and name all to the same tenant name and leaves
     * description null, so code must not assume these three values differ.
     */
    private String urlName;
    private String name;
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrlName() {
        return urlName;
    }

    public void setUrlName(String urlName) {
        this.urlName = urlName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
