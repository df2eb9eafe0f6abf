/*
 * Describes a group of upgrade units as a managed resource. It holds the units themselves,
 * extended key-value configuration, a type, a unit count, and parallel and enabled flags that both
 * default to true. It maps to the XML name UpgradeUnitGroup. equals and hashCode start from
 * ManagedResourceDto's result and then cover every field here, with both arrays compared element
 * by element. Comparing two groups therefore also compares each contained UpgradeUnitDto field by
 * field.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.KeyValuePairDto;
import com.vmware.nsxapi.types.dto.ManagedResourceDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnitGroup")
public class UpgradeUnitGroupDto extends ManagedResourceDto {
    private static final long serialVersionUID = 1L;
    /**
     * Each element is compared with UpgradeUnitDto.equals, so two groups are equal only if their
     * units match one to one in the same order.
     */
    private UpgradeUnitDto[] upgradeUnits;
    private KeyValuePairDto[] extendedConfiguration;
    /**
     * Defaults to true for a new group; setting null is accepted and makes the flag compare equal
     * only to another null.
     */
    private Boolean parallel = true;
    private String type;
    private Boolean enabled = true;
    /**
     * Stored apart from upgradeUnits and not checked against the array length, so a group with
     * three units and a count of 2 is accepted; equality checks both values separately.
     */
    private Integer upgradeUnitCount;

    public UpgradeUnitDto[] getUpgradeUnits() {
        return upgradeUnits;
    }

    public void setUpgradeUnits(UpgradeUnitDto[] upgradeUnits) {
        this.upgradeUnits = upgradeUnits;
    }

    public KeyValuePairDto[] getExtendedConfiguration() {
        return extendedConfiguration;
    }

    public void setExtendedConfiguration(KeyValuePairDto[] extendedConfiguration) {
        this.extendedConfiguration = extendedConfiguration;
    }

    public Boolean getParallel() {
        return parallel;
    }

    public void setParallel(Boolean parallel) {
        this.parallel = parallel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Integer getUpgradeUnitCount() {
        return upgradeUnitCount;
    }

    public void setUpgradeUnitCount(Integer upgradeUnitCount) {
        this.upgradeUnitCount = upgradeUnitCount;
    }

    /**
     * Deep hashing walks every unit and each unit's own arrays, so the cost grows with the total
     * number of units and their warnings and metadata.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.upgradeUnits == null) ? 0 : Arrays.deepHashCode(this.upgradeUnits));
        hashRes = prime * hashRes + ((this.extendedConfiguration == null) ? 0 : Arrays.deepHashCode(this.extendedConfiguration));
        hashRes = prime * hashRes + ((this.parallel == null) ? 0 : this.parallel.hashCode());
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.enabled == null) ? 0 : this.enabled.hashCode());
        hashRes = prime * hashRes + ((this.upgradeUnitCount == null) ? 0 : this.upgradeUnitCount.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupDto other = (UpgradeUnitGroupDto) obj;
        if (this.upgradeUnits == null) {
            if (other.upgradeUnits != null) return false;
        } else if (!Arrays.deepEquals(this.upgradeUnits, other.upgradeUnits)) return false;
        if (this.extendedConfiguration == null) {
            if (other.extendedConfiguration != null) return false;
        } else if (!Arrays.deepEquals(this.extendedConfiguration, other.extendedConfiguration)) return false;
        if (this.parallel == null) {
            if (other.parallel != null) return false;
        } else if (!this.parallel.equals(other.parallel)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.enabled == null) {
            if (other.enabled != null) return false;
        } else if (!this.enabled.equals(other.enabled)) return false;
        if (this.upgradeUnitCount == null) {
            if (other.upgradeUnitCount != null) return false;
        } else if (!this.upgradeUnitCount.equals(other.upgradeUnitCount)) return false;

        return true;
    }

}
