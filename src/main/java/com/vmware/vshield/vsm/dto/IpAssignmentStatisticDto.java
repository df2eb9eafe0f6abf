/*
 * Holds IP assignment counts for one context, bound to XML by JAXB: the context id, an in-sync
 * flag and seven long counters, each with a plain getter and setter. Field access mode means JAXB
 * reads and writes the fields directly. The property order fixes the sequence of child elements.
 */
package com.vmware.vshield.vsm.dto;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every bound field name exactly as declared, including allcount in lower
 * case. Adding or renaming a field without updating this list makes JAXB reject the type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpAssignmentStatisticDto", propOrder = { "contextId", "inSync", "activeCount", "inactiveCount",
        "activeSinceLastPublishedCount", "requireReviewCount", "duplicateCount", "unpublishedCount", "allcount" })

public class IpAssignmentStatisticDto implements Serializable {

    private static final long serialVersionUID = 1L;
    // Only the context id is marked required. The flag and counters are primitives, so they
    // default to false or 0 when not set.
    @XmlElement(required = true)
    protected String contextId;
    protected boolean inSync;
    protected long activeCount;
    protected long inactiveCount;
    protected long activeSinceLastPublishedCount;
    protected long requireReviewCount;
    protected long duplicateCount;
    protected long unpublishedCount;
    protected long allcount;

    public String getContextId() {
        return contextId;
    }

    public void setContextId(String value) {
        this.contextId = value;
    }

    public boolean isInSync() {
        return inSync;
    }

    public void setInSync(boolean value) {
        this.inSync = value;
    }

    public long getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(long value) {
        this.activeCount = value;
    }

    public long getInactiveCount() {
        return inactiveCount;
    }

    public void setInactiveCount(long value) {
        this.inactiveCount = value;
    }

    public long getActiveSinceLastPublishedCount() {
        return activeSinceLastPublishedCount;
    }

    public void setActiveSinceLastPublishedCount(long value) {
        this.activeSinceLastPublishedCount = value;
    }

    public long getRequireReviewCount() {
        return requireReviewCount;
    }

    public void setRequireReviewCount(long value) {
        this.requireReviewCount = value;
    }

    public long getDuplicateCount() {
        return duplicateCount;
    }

    public void setDuplicateCount(long value) {
        this.duplicateCount = value;
    }

    public long getUnpublishedCount() {
        return unpublishedCount;
    }

    public void setUnpublishedCount(long value) {
        this.unpublishedCount = value;
    }

    // The accessor is named getAllCount, but with field access the XML element is still allcount.
    public long getAllCount() {
        return allcount;
    }

    public void setAllCount(long value) {
        this.allcount = value;
    }
}
