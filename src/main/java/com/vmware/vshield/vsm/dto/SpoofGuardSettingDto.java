/*
 * Holds the spoofing protection settings for one scope: its object and context ids, the operation
 * mode, the domain object it applies to, and whether local IPs are allowed. It also tracks publish
 * status, with who last published and when. XStream writes it as spoofguardsetting.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.sql.Timestamp;

@XStreamAlias("spoofguardsetting")
public class SpoofGuardSettingDto implements Serializable {
    

    private static final long serialVersionUID = 1L;
    private String objectId;
    private String contextId;
    /**
     * Free text, and no value is checked here.
     */
    private String operationMode;
    /**
     * Two accessor pairs share this one field. getLastPublishedOn and setLastPublishedOn read and
     * write the same value as getPublishedOn and setPublishedOn, so calling setLastPublishedOn(t)
     * and then getPublishedOn() returns t.
     */
    private Timestamp publishedOn;
    private String publishedBy;
    private BasicDomainObjectInfo domainObject;
    private boolean allowLocalIPs;
    /**
     * Like allowLocalIPs, this flag stays false until set.
     */
    private boolean publishPending;

    public String getObjectId() {
        return objectId;
    }

    /**
     * The parameter is called id, but the value is stored as objectId.
     */
    public void setObjectId(String id) {
        this.objectId = id;
    }

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String contextId) {
        this.contextId = contextId;
    }

    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public Timestamp getLastPublishedOn() {
        return publishedOn;
    }

    public void setLastPublishedOn(Timestamp lastPublishedOn) {
        this.publishedOn = lastPublishedOn;
    }

    public String getPublishedBy() {
        return publishedBy;
    }

    public void setPublishedBy(String publishedBy) {
        this.publishedBy = publishedBy;
    }

    public BasicDomainObjectInfo getDomainObject() {
        return domainObject;
    }

    public void setDomainObject(BasicDomainObjectInfo domainObject) {
        this.domainObject = domainObject;
    }
    
    public boolean isAllowLocalIPs() {
        return allowLocalIPs;
    }

    public void setAllowLocalIPs(boolean allowLocalIPs) {
        this.allowLocalIPs = allowLocalIPs;
    }

    public Timestamp getPublishedOn() {
        return publishedOn;
    }

    public void setPublishedOn(Timestamp publishedOn) {
        this.publishedOn = publishedOn;
    }

    public boolean isPublishPending() {
        return publishPending;
    }

    public void setPublishPending(boolean publishPending) {
        this.publishPending = publishPending;
    }

}
