/*
 * Holds one persisted row of upgrade history. JPA maps it to the uc_upgrade_history table, and the
 * named query reads every row back ordered by timestamp. Callers fill the four value fields
 * through setters. The id stays with the persistence provider, which is why equals and hashCode
 * ignore it: an entry compares the same before and after it is saved.
 */
package com.vmware.nsx.management.upgrade.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * One finished upgrade of the manager: the version upgraded from and to, when, and how it ended.
 * Two entries are equal when these four values are; the generated id is left out.
 */
@Entity
@Table(name = "uc_upgrade_history")
@NamedQueries({
        // The order by is ascending by default, so the oldest entry comes first. The JPQL names
        // the entity and its field (UpgradeHistory, timestamp), not the table and column, so
        // renaming the Java field means changing this query too.
        @NamedQuery(name = "getUcHistory", query = "select history from UpgradeHistory as history order by history.timestamp") })
public class UpgradeHistory {

    // The persistence provider assigns this value when the entity is saved. Because it is a
    // primitive long, an unsaved entry reads 0, not null.
    @Id
    @GeneratedValue
    @Column(name = "id")
    private long id;

    @Column(name = "initial_version")
    private String initialVersion;

    @Column(name = "target_version")
    private String targetVersion;

    // Stored as a boxed Long, so the column can be null. The named query's ordering relies on this
    // value.
    @Column(name = "upgrade_timestamp")
    private Long timestamp;

    @Column(name = "upgrade_status")
    private String upgradeStatus;

    public long getId() {
        return id;
    }

    public String getInitialVersion() {
        return initialVersion;
    }

    public void setInitialVersion(String initialVersion) {
        this.initialVersion = initialVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    // Folds the four value fields with multiplier 31, and a null field adds 0. With all four null
    // the result is 1, then 31, 961, 29791 and finally 923521. The id is left out to match equals.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((initialVersion == null) ? 0 : initialVersion.hashCode());
        result = prime * result + ((targetVersion == null) ? 0 : targetVersion.hashCode());
        result = prime * result + ((timestamp == null) ? 0 : timestamp.hashCode());
        result = prime * result + ((upgradeStatus == null) ? 0 : upgradeStatus.hashCode());
        return result;
    }

    // Requires the exact same runtime class, so an instance of a subclass is never equal to a
    // plain UpgradeHistory even with identical values.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        UpgradeHistory other = (UpgradeHistory) obj;
        // Each of the four fields is compared with the same null-safe pattern: two nulls match,
        // and one null against a value fails. The first mismatch returns false.
        if (initialVersion == null) {
            if (other.initialVersion != null)
                return false;
        } else if (!initialVersion.equals(other.initialVersion))
            return false;
        if (targetVersion == null) {
            if (other.targetVersion != null)
                return false;
        } else if (!targetVersion.equals(other.targetVersion))
            return false;
        if (timestamp == null) {
            if (other.timestamp != null)
                return false;
        } else if (!timestamp.equals(other.timestamp))
            return false;
        if (upgradeStatus == null) {
            if (other.upgradeStatus != null)
                return false;
        } else if (!upgradeStatus.equals(other.upgradeStatus))
            return false;
        return true;
    }

}
