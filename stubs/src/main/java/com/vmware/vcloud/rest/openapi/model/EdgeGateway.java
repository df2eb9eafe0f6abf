/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * an edge gateway and the entity (a VDC or VDC group) that owns it.
 */
package com.vmware.vcloud.rest.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EdgeGateway {
    private EntityReference ownerRef;

    public EntityReference getOwnerRef() {
        return ownerRef;
    }

    public void setOwnerRef(EntityReference ownerRef) {
        this.ownerRef = ownerRef;
    }
}
