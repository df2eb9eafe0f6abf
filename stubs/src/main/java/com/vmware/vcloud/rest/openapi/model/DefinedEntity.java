/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * a runtime defined entity, its type, its JSON content, its resolution state, owner and org.
 */
package com.vmware.vcloud.rest.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

/**
 * A plain bean of a defined entity, with getters and setters and no checks; Jackson skips unknown
 * JSON properties, and the entity map holds the content as it was given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DefinedEntity {

    public enum StateEnum {
        PRE_CREATED, RESOLVED, RESOLUTION_ERROR, IN_DELETION
    }

    private String id;
    private String entityType;
    private String name;
    private Map<String, Object> entity;
    private StateEnum state;
    private EntityReference owner;
    private EntityReference org;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Map<String, Object> getEntity() {
        return entity;
    }

    public void setEntity(Map<String, Object> entity) {
        this.entity = entity;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public EntityReference getOwner() {
        return owner;
    }

    public void setOwner(EntityReference owner) {
        this.owner = owner;
    }

    public EntityReference getOrg() {
        return org;
    }

    public void setOrg(EntityReference org) {
        this.org = org;
    }
}
