/*
 * Mutable, serializable business-group record with id, name and tenant. The immutable context
 * Subtenant holds only id and name, while this one also carries the tenant as a plain string.
 */
package com.vmware.vcac.authentication.rest.stubs;

import java.io.Serializable;

/**
 * A business group of a tenant.
 */
public class Subtenant implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String tenant;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }
}
