/*
 * Describes one upgrade unit as a resource. It holds an id, a display name, a type, a current
 * version, and a reference to its group as an id and name pair. It also holds warning strings,
 * key-value metadata, a plan status, and start and end times kept as strings. It extends
 * ResourceDto and is mapped to the XML name UpgradeUnit. equals and hashCode first defer to the
 * parent and then cover every field declared here, comparing the two arrays element by element, so
 * units built separately with the same contents compare equal. UpgradeUnitGroupDto and
 * UpgradeUnitListDto rely on this equality when they compare their arrays of units.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.KeyValuePairDto;
import com.vmware.nsxapi.types.dto.ResourceDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnit")
public class UpgradeUnitDto extends ResourceDto {
    private static final long serialVersionUID = 1L;
    private String id;
    private String displayName;
    private String type;
    private String currentVersion;
    /**
     * Holds only the group's id and display name, not the full group, so equality compares those
     * two values and does not recurse into the group's units.
     */
    private UpgradeUnitGroupInfoDto group;
    /**
     * Null and an empty array are different states: null adds 0 to the hash, while an empty array
     * adds Arrays.deepHashCode of it, which is 1. equals never matches null with empty.
     */
    private String[] warnings;
    /**
     * Each element is compared through KeyValuePairDto's own equals and position matters, so the
     * same pairs in another order make two units unequal.
     */
    private KeyValuePairDto[] metadata;
    private String upgradePlanStatus;
    /**
     * The times are plain strings, so equality compares text, and two strings naming the same
     * instant in different formats count as different.
     */
    private String upgradeStartTime;
    private String upgradeEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public UpgradeUnitGroupInfoDto getGroup() {
        return group;
    }

    public void setGroup(UpgradeUnitGroupInfoDto group) {
        this.group = group;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this unit's
     * equality and hash; a unit already used as a hash key would then sit under its old hash.
     */
    public String[] getWarnings() {
        return warnings;
    }

    public void setWarnings(String[] warnings) {
        this.warnings = warnings;
    }

    public KeyValuePairDto[] getMetadata() {
        return metadata;
    }

    public void setMetadata(KeyValuePairDto[] metadata) {
        this.metadata = metadata;
    }

    public String getUpgradePlanStatus() {
        return upgradePlanStatus;
    }

    public void setUpgradePlanStatus(String upgradePlanStatus) {
        this.upgradePlanStatus = upgradePlanStatus;
    }

    public String getUpgradeStartTime() {
        return upgradeStartTime;
    }

    public void setUpgradeStartTime(String upgradeStartTime) {
        this.upgradeStartTime = upgradeStartTime;
    }

    public String getUpgradeEndTime() {
        return upgradeEndTime;
    }

    public void setUpgradeEndTime(String upgradeEndTime) {
        this.upgradeEndTime = upgradeEndTime;
    }

    /**
     * Seeds with the parent's hash and folds ten fields in declared order; reordering these lines
     * changes the resulting values though not which units are equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.currentVersion == null) ? 0 : this.currentVersion.hashCode());
        hashRes = prime * hashRes + ((this.group == null) ? 0 : this.group.hashCode());
        hashRes = prime * hashRes + ((this.warnings == null) ? 0 : Arrays.deepHashCode(this.warnings));
        hashRes = prime * hashRes + ((this.metadata == null) ? 0 : Arrays.deepHashCode(this.metadata));
        hashRes = prime * hashRes + ((this.upgradePlanStatus == null) ? 0 : this.upgradePlanStatus.hashCode());
        hashRes = prime * hashRes + ((this.upgradeStartTime == null) ? 0 : this.upgradeStartTime.hashCode());
        hashRes = prime * hashRes + ((this.upgradeEndTime == null) ? 0 : this.upgradeEndTime.hashCode());
        return hashRes;
    }

    /**
     * Runs super.equals before the class check, then compares fields in the same order as hashCode
     * and stops at the first mismatch. The arrays go through Arrays.deepEquals, which also
     * recurses into nested arrays.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitDto other = (UpgradeUnitDto) obj;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.displayName == null) {
            if (other.displayName != null) return false;
        } else if (!this.displayName.equals(other.displayName)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.currentVersion == null) {
            if (other.currentVersion != null) return false;
        } else if (!this.currentVersion.equals(other.currentVersion)) return false;
        if (this.group == null) {
            if (other.group != null) return false;
        } else if (!this.group.equals(other.group)) return false;
        if (this.warnings == null) {
            if (other.warnings != null) return false;
        } else if (!Arrays.deepEquals(this.warnings, other.warnings)) return false;
        if (this.metadata == null) {
            if (other.metadata != null) return false;
        } else if (!Arrays.deepEquals(this.metadata, other.metadata)) return false;
        if (this.upgradePlanStatus == null) {
            if (other.upgradePlanStatus != null) return false;
        } else if (!this.upgradePlanStatus.equals(other.upgradePlanStatus)) return false;
        if (this.upgradeStartTime == null) {
            if (other.upgradeStartTime != null) return false;
        } else if (!this.upgradeStartTime.equals(other.upgradeStartTime)) return false;
        if (this.upgradeEndTime == null) {
            if (other.upgradeEndTime != null) return false;
        } else if (!this.upgradeEndTime.equals(other.upgradeEndTime)) return false;

        return true;
    }

}
