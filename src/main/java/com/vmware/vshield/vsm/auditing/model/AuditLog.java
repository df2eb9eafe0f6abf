/*
 * Maps one audit record to the audit_log table through JPA as plain properties with no logic; @Id
 * on a field means field access, so columns follow the field names, not the getters.
 */
package com.vmware.vshield.vsm.auditing.model;

import com.vmware.vshield.vsm.model.DomainObject;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * One audit record: who (user, VC user or not, access interface) did what (module, operation,
 * status) to which resource (name, id, universal or not) and when (epoch milliseconds), with the
 * old and new values, notes and the operation tags of the request. The domain object, object id
 * and the values to log are only carried to the auditing service and not stored.
 */
@Entity
@Table(name = "audit_log")
public class AuditLog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the provider on persist, with the generation strategy left to its default; it is
     * 0 until then and has no setter.
     */
    @Id
    @GeneratedValue
    private long id;

    private String userName;

    /**
     * The getter and setter names getIsVcUser and setIsVcUser do not affect the column, as access
     * is by field.
     */
    private boolean isVcUser;

    private String accessinterface;

    private String module;

    private String operation;

    private String status;

    /**
     * length sets the column size when JPA generates the schema; unannotated strings such as
     * userName take the default length.
     */
    @Column(length = 1024)
    private String resource;

    private String resourceId;

    private boolean resourceUniversal;

    /**
     * A boxed Long, so it can be null, unlike the primitive id and flags.
     */
    private Long timestamp;

    /**
     * Each of oldValue and newValue gets a 4096-character column, the largest here.
     */
    @Column(length = 4096)
    private String oldValue;

    @Column(length = 4096)
    private String newValue;

    @Column(length = 2048)
    private String notes;

    @Column(length = 1024)
    private String operationTags;

    @Transient
    private transient DomainObject domainObject;

    @Transient
    private String objectId;

    /**
     * Separate from the stored oldValue and never persisted itself.
     */
    @Transient
    private String oldValueToLog;

    @Transient
    private String newValueToLog;

    /**
     * Read-only to callers; the id comes only from the provider.
     */
    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean getIsVcUser() {
        return isVcUser;
    }

    public void setIsVcUser(boolean isVcUser) {
        this.isVcUser = isVcUser;
    }

    public String getAccessinterface() {
        return accessinterface;
    }

    public void setAccessinterface(String accessinterface) {
        this.accessinterface = accessinterface;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    /**
     * False when never set.
     */
    public boolean isResourceUniversal() {
        return resourceUniversal;
    }

    public void setResourceUniversal(boolean resourceUniversal) {
        this.resourceUniversal = resourceUniversal;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    /**
     * Accepts null, which leaves the record without a time.
     */
    public void setTimestamp(Long timestamp) {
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOperationTags() {
        return operationTags;
    }

    public void setOperationTags(String operationTags) {
        this.operationTags = operationTags;
    }

    /**
     * Returns null after the record is deserialized, since the field is transient.
     */
    public DomainObject getDomainObject() {
        return domainObject;
    }

    public void setDomainObject(DomainObject domainObject) {
        this.domainObject = domainObject;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOldValueToLog() {
        return oldValueToLog;
    }

    public void setOldValueToLog(String oldValueToLog) {
        this.oldValueToLog = oldValueToLog;
    }

    public String getNewValueToLog() {
        return newValueToLog;
    }

    public void setNewValueToLog(String newValueToLog) {
        this.newValueToLog = newValueToLog;
    }
}
