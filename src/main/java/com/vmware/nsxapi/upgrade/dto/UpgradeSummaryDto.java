/*
 * Holds a summary of an upgrade as five strings: the upgrade status, the coordinator version, the
 * current system version, the target version and the bundle file name. It is a plain bean that
 * XStream maps to the UpgradeSummary element, and it is serializable with a fixed
 * serialVersionUID. Equality and hashing use all five fields, each compared with String.equals and
 * with null matching only null.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UpgradeSummary")
@SuppressWarnings("java:S1948")
public class UpgradeSummaryDto implements Serializable {
    /**
     * Kept at 1 so Java serialization accepts streams written by any build of this class with the
     * same value; changing it makes previously serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String upgradeStatus;
    private String upgradeCoordinatorVersion;
    private String systemVersion;
    private String targetVersion;
    private String upgradeBundleFileName;

    public String getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getUpgradeCoordinatorVersion() {
        return upgradeCoordinatorVersion;
    }

    public void setUpgradeCoordinatorVersion(String upgradeCoordinatorVersion) {
        this.upgradeCoordinatorVersion = upgradeCoordinatorVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    public String getUpgradeBundleFileName() {
        return upgradeBundleFileName;
    }

    public void setUpgradeBundleFileName(String upgradeBundleFileName) {
        this.upgradeBundleFileName = upgradeBundleFileName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Fields are folded in declaration order as 31 * previous + hash, with null contributing
        // 0, so an all-null summary gives 31^5 = 28629151. Any field added to equals must also be
        // added here so that equal objects keep equal hashes.
        hashRes = prime * hashRes + ((this.upgradeStatus == null) ? 0 : this.upgradeStatus.hashCode());
        hashRes = prime * hashRes + ((this.upgradeCoordinatorVersion == null) ? 0 : this.upgradeCoordinatorVersion.hashCode());
        hashRes = prime * hashRes + ((this.systemVersion == null) ? 0 : this.systemVersion.hashCode());
        hashRes = prime * hashRes + ((this.targetVersion == null) ? 0 : this.targetVersion.hashCode());
        hashRes = prime * hashRes + ((this.upgradeBundleFileName == null) ? 0: this.upgradeBundleFileName.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeSummaryDto other = (UpgradeSummaryDto) obj;
        // Every field is checked the same way: both null passes, exactly one null fails, and
        // otherwise String.equals decides. The first mismatch returns false at once.
        if (this.upgradeStatus == null) {
            if (other.upgradeStatus != null) return false;
        } else if (!this.upgradeStatus.equals(other.upgradeStatus)) return false;
        if (this.upgradeCoordinatorVersion == null) {
            if (other.upgradeCoordinatorVersion != null) return false;
        } else if (!this.upgradeCoordinatorVersion.equals(other.upgradeCoordinatorVersion)) return false;
        if (this.systemVersion == null) {
            if (other.systemVersion != null) return false;
        } else if (!this.systemVersion.equals(other.systemVersion)) return false;
        if (this.targetVersion == null) {
            if (other.targetVersion != null) return false;
        } else if (!this.targetVersion.equals(other.targetVersion)) return false;
        if (this.upgradeBundleFileName == null) {
            if (other.upgradeBundleFileName != null) return false;
        } else if (!this.upgradeBundleFileName.equals(other.upgradeBundleFileName)) return false;

        return true;
    }
}
