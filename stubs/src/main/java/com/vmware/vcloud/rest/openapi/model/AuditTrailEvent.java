/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * an event of the audit trail.
 */
package com.vmware.vcloud.rest.openapi.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.time.OffsetDateTime;
import java.util.Map;

/**
 * A plain bean of an audit trail event, with getters and setters and no checks; Jackson fills it
 * from JSON and drops any property that has no field here, and each setter keeps the exact map or
 * reference it is given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuditTrailEvent {

    private String eventId;
    private String description;
    private EntityReference operatingOrg;
    private EntityReference user;
    private EntityReference eventEntity;
    private String eventType;
    private String serviceNamespace;
    private String eventStatus;
    private OffsetDateTime timestamp;
    private Map<String, String> additionalProperties;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EntityReference getOperatingOrg() {
        return operatingOrg;
    }

    public void setOperatingOrg(EntityReference operatingOrg) {
        this.operatingOrg = operatingOrg;
    }

    public EntityReference getUser() {
        return user;
    }

    public void setUser(EntityReference user) {
        this.user = user;
    }

    public EntityReference getEventEntity() {
        return eventEntity;
    }

    public void setEventEntity(EntityReference eventEntity) {
        this.eventEntity = eventEntity;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getServiceNamespace() {
        return serviceNamespace;
    }

    public void setServiceNamespace(String serviceNamespace) {
        this.serviceNamespace = serviceNamespace;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public OffsetDateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(OffsetDateTime timestamp) {
        this.timestamp = timestamp;
    }

    public Map<String, String> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, String> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }
}
