/*
 * Serializable pair of an id and the tenant it belongs to. Because equals and hashCode are not
 * overridden, two instances holding the same values compare unequal.
 */
package com.vmware.vcac.designer.rest.stubs;

import java.io.Serializable;

/**
 * An id within a tenant.
 */
public class TenantedUuid implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String tenant;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenant() {
        return tenant;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }
}
