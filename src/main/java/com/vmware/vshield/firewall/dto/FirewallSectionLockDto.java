package com.vmware.vshield.firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

/**
 * The lock of a firewall section as the API shows it: the section (its id, or its global id for a
 * universal section, and name), whether it is locked, by whom, when and why, and whether the
 * caller may unlock it.
 */
@XStreamAlias("sectionLock")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallSectionLockDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String sectionId;
    private String sectionName;
    private Boolean locked;
    private String lockedBy;
    private Long timestamp;
    private String comment;
    private Boolean canUnlock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getLockedBy() {
        return lockedBy;
    }

    public void setLockedBy(String lockedBy) {
        this.lockedBy = lockedBy;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Boolean getCanUnlock() {
        return canUnlock;
    }

    public void setCanUnlock(Boolean canUnlock) {
        this.canUnlock = canUnlock;
    }
}
