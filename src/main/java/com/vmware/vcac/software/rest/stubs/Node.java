/*
 * Serializable bean holding a node identifier and its tenant identifier; both start null and are
 * set independently, so neither setter requires the other.
 */
package com.vmware.vcac.software.rest.stubs;

import java.io.Serializable;

/**
 * A software agent node.
 */
public class Node implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String tenantId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
