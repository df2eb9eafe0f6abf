/*
 * Carries an audit record to REST clients as plain properties, with the time held as text and no
 * VC-user flag or access interface, unlike the stored AuditLog. @XStreamAlias names its XML
 * element auditLog when XStream reads the annotations.
 */
package com.vmware.vshield.vsm.auditing.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * An audit record as the REST API shows it.
 */
@XStreamAlias("auditLog")
public class AuditLogDto implements Serializable {

    /**
     * Kept fixed so that editing the class does not by itself change the serialized form's
     * version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String userName;
    private String module;
    private String operation;
    private String resource;
    private String resourceId;
    private String status;
    private String notes;
    /**
     * Held as a String, whereas AuditLog keeps the time as a Long.
     */
    private String timestamp;
    private String oldValue;
    private String newValue;
    private String operationTags;
    /**
     * Primitive, so it reads false both when not universal and when never set.
     */
    private boolean resourceUniversal;

    /**
     * Leaves every field at its default: id 0, strings null, resourceUniversal false.
     */
    public AuditLogDto() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    public String getOperationTags() {
        return operationTags;
    }

    public void setOperationTags(String operationTags) {
        this.operationTags = operationTags;
    }

    public boolean isResourceUniversal() {
        return resourceUniversal;
    }

    public void setResourceUniversal(boolean resourceUniversal) {
        this.resourceUniversal = resourceUniversal;
    }
}
