/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * a reference to an entity by id and name.
 */
package com.vmware.vcloud.rest.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityReference {
    private String name;
    private String id;

    public EntityReference name(String name) {
        this.name = name;
        return this;
    }

    public EntityReference id(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
