/*
 * JPA entity that holds the spoofguard state of a single context: its operation mode plus who
 * published it and when, and when it was last approved. It is a GroupableDomainObject whose object
 * type is derived from this class. Rows are looked up by context id through
 * sgsettingFindByContextId. Unlike SpoofGuardPolicy, approvedOn is not marked transient, and there
 * is no pending check here.
 */
package com.vmware.vshield.vsm.spoofguard.model;

import com.vmware.vshield.vsm.model.GroupableDomainObject;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;

/**
 * Spoofguard settings of a context: operation mode and publish/approval state.
 */
@Entity
@NamedQueries({
    // Returns a list rather than a single setting, so callers decide how to handle zero or several
    // matches for one context.
    @NamedQuery(name="sgsettingFindByContextId", query="select setting from SpoofGuardSetting setting where setting.contextId = ?1")
})
public class SpoofGuardSetting extends GroupableDomainObject {

    private static final long serialVersionUID = -3274480305922989990L;
    private String contextId;
    // New settings start as DISABLE until a mode is set.
    private OperationMode operationMode = OperationMode.DISABLE;
    private Timestamp publishedOn;
    private String publishedBy;
    private Timestamp approvedOn;
    
    // JPA needs a no-argument constructor to create instances when loading rows.
    public SpoofGuardSetting() {}

    // The superclass gets the caller's object id and the type looked up for this class, and
    // contextId is stored locally.
    public SpoofGuardSetting(String objectId, String contextId) {
        super(objectId, ObjectType.getType(SpoofGuardSetting.class));
        this.contextId = contextId;
    }
    public void setContextId(String contextId) {
        this.contextId = contextId;
    }
    public String getContextId() {
        return contextId;
    }
    public OperationMode getOperationMode() {
        return operationMode;
    }
    public void setOperationMode(OperationMode operationMode) {
        this.operationMode = operationMode;
    }
    public Timestamp getLastPublishedOn() {
        // The getter and setter names say "last" but they back the publishedOn field; reads return
        // a clone, and null stays null.
        return (Timestamp) (publishedOn == null ? publishedOn : publishedOn.clone());
    }
    public void setLastPublishedOn(Timestamp lastPublishedOn) {
        this.publishedOn = DateUtil.safeTimestamp(lastPublishedOn);
    }
    public String getPublishedBy() {
        return publishedBy;
    }
    public void setPublishedBy(String publishedBy) {
        this.publishedBy = publishedBy;
    }
    public Timestamp getLastApprovedOn() {
        // Copy-on-read keeps callers from changing the stored approval time.
        return (Timestamp) (approvedOn == null ? approvedOn : approvedOn.clone());
    }
    public void setLastApprovedOn(Timestamp lastApprovedOn) {
        this.approvedOn = DateUtil.safeTimestamp(lastApprovedOn);
    }
    
    
}
