/*
 * JPA entity mapped to firewall_section_lock, with one row per section keyed by the section id.
 * The named queries list locks in id order, either all of them or only those whose section in
 * FirewallSectionTrinity has a given type, optionally also filtered by locked state. Each count
 * query applies the same filter as one list query.
 */
package com.vmware.vshield.firewall.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The lock of a firewall section; its id is the section's id. lockedBy is the user who holds it.
 */
@Entity
@Table(name = "firewall_section_lock")
@NamedQueries({
        // Callers must bind :type, and also :locked for the ByTypeAndLock variants. Ordering by id
        // keeps page boundaries stable between calls.
        @NamedQuery(name = "selectSectionLockList", query = "select l from FirewallSectionLock l order by l.id"),
        @NamedQuery(name = "selectSectionLockListCount", query = "select count(l) from FirewallSectionLock l"),
        @NamedQuery(name = "selectSectionLockListByType", query = "select l from FirewallSectionLock l where l.id in (select s.id from FirewallSectionTrinity s where s.type = :type) order by l.id"),
        @NamedQuery(name = "selectSectionLockListByTypeAndLock", query = "select l from FirewallSectionLock l where l.locked = :locked and l.id in (select s.id from FirewallSectionTrinity s where s.type = :type) order by l.id"),
        @NamedQuery(name = "selectSectionLockCountByTypeAndLock", query = "select count(l) from FirewallSectionLock l where l.locked = :locked and l.id in (select s.id from FirewallSectionTrinity s where s.type = :type)") })
public class FirewallSectionLock implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "section_id")
    private Long id;

    @Column(name = "locked")
    private boolean locked;

    @Column(name = "locked_by")
    private String lockedBy;

    // Being a primitive, an unset timestamp reads as 0 rather than null.
    @Column(name = "timestamp")
    private long timestamp;

    @Column(name = "comment")
    private String comment;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean isLocked() {
        return locked;
    }

    // Boxes the primitive field, so this never returns null and always agrees with isLocked.
    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        // A null argument is stored as false because the primitive field cannot hold null;
        // setLocked(null) then makes isLocked() return false.
        this.locked = locked != null && locked;
    }

    public String getLockedBy() {
        return lockedBy;
    }

    public void setLockedBy(String lockedBy) {
        this.lockedBy = lockedBy;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
