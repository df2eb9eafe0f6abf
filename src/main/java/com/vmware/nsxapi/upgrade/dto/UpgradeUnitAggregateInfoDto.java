/*
 * Describes one upgrade unit in aggregate listings: its id, display name, type, current version,
 * completion percentage, status, warnings, errors, metadata pairs, the group it belongs to, start
 * and end times and a plan status. It extends ResourceDto and is mapped by XStream to the
 * UpgradeUnitAggregateInfo element. Equality first defers to ResourceDto.equals and hashing starts
 * from ResourceDto.hashCode; both then add this class's fields. The two time fields and the plan
 * status take part in neither.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.KeyValuePairDto;
import com.vmware.nsxapi.types.dto.ResourceDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnitAggregateInfo")
public class UpgradeUnitAggregateInfoDto extends ResourceDto {
    private static final long serialVersionUID = 1L;
    /**
     * Key/value pairs compared with Arrays.deepEquals, so their order matters and each
     * KeyValuePairDto's own equals decides whether two entries match.
     */
    private KeyValuePairDto[] metadata;
    private String[] warnings;
    private String currentVersion;
    private String id;
    private String displayName;
    private String type;
    /**
     * A boxed Double, so it can be null. Double.equals compares bit patterns, so 0.0 and -0.0 are
     * unequal while two NaN values are equal.
     */
    private Double percentComplete;
    private String[] errors;
    /**
     * Compared and hashed through UpgradeUnitGroupInfoDto's own equals and hashCode, so two units
     * whose groups are distinct but equal objects still match.
     */
    private UpgradeUnitGroupInfoDto group;
    private String status;
    /**
     * Stored as a plain string with no parsing. Like upgradeEndTime and upgradePlanStatus, it is
     * left out of equals and hashCode.
     */
    private String upgradeStartTime;
    private String upgradeEndTime;
    private String upgradePlanStatus;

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

    public KeyValuePairDto[] getMetadata() {
        return metadata;
    }

    public void setMetadata(KeyValuePairDto[] metadata) {
        this.metadata = metadata;
    }

    public String[] getWarnings() {
        return warnings;
    }

    public void setWarnings(String[] warnings) {
        this.warnings = warnings;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }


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

    public Double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public String[] getErrors() {
        return errors;
    }

    public void setErrors(String[] errors) {
        this.errors = errors;
    }

    public UpgradeUnitGroupInfoDto getGroup() {
        return group;
    }

    public void setGroup(UpgradeUnitGroupInfoDto group) {
        this.group = group;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Starts from ResourceDto.hashCode rather than 1, then folds in ten fields as 31 *
        // previous + hash with null as 0. With all ten null the result is super.hashCode()
        // multiplied by 31^10 in wrapping int arithmetic.
        hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.metadata == null) ? 0 : Arrays.deepHashCode(this.metadata));
        hashRes = prime * hashRes + ((this.warnings == null) ? 0 : Arrays.deepHashCode(this.warnings));
        hashRes = prime * hashRes + ((this.currentVersion == null) ? 0 : this.currentVersion.hashCode());
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.percentComplete == null) ? 0 : this.percentComplete.hashCode());
        hashRes = prime * hashRes + ((this.errors == null) ? 0 : Arrays.deepHashCode(this.errors));
        hashRes = prime * hashRes + ((this.group == null) ? 0 : this.group.hashCode());
        hashRes = prime * hashRes + ((this.status == null) ? 0 : this.status.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // ResourceDto.equals runs before the class check, so the superclass state must match
        // before any field of this class is compared.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitAggregateInfoDto other = (UpgradeUnitAggregateInfoDto) obj;
        // Array fields use Arrays.deepEquals and the rest use their own equals, each under the
        // same rule that null matches only null; checking stops at the first mismatch.
        if (this.metadata == null) {
            if (other.metadata != null) return false;
        } else if (!Arrays.deepEquals(this.metadata, other.metadata)) return false;
        if (this.warnings == null) {
            if (other.warnings != null) return false;
        } else if (!Arrays.deepEquals(this.warnings, other.warnings)) return false;
        if (this.currentVersion == null) {
            if (other.currentVersion != null) return false;
        } else if (!this.currentVersion.equals(other.currentVersion)) return false;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.displayName == null) {
            if (other.displayName != null) return false;
        } else if (!this.displayName.equals(other.displayName)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.percentComplete == null) {
            if (other.percentComplete != null) return false;
        } else if (!this.percentComplete.equals(other.percentComplete)) return false;
        if (this.errors == null) {
            if (other.errors != null) return false;
        } else if (!Arrays.deepEquals(this.errors, other.errors)) return false;
        if (this.group == null) {
            if (other.group != null) return false;
        } else if (!this.group.equals(other.group)) return false;
        if (this.status == null) {
            if (other.status != null) return false;
        } else if (!this.status.equals(other.status)) return false;

        return true;
    }
    
}
