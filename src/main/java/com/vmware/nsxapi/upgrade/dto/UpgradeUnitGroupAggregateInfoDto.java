/*
 * Describes one upgrade unit group together with its aggregate progress: the units it contains,
 * extended configuration pairs, whether it runs in parallel and is enabled, counts of units and
 * failures, a type, a completion percentage, a status and a description. It extends
 * ManagedResourceDto, overrides the description accessors to use its own field, and is mapped by
 * XStream to the UpgradeUnitGroupAggregateInfo element. Equality and hashing defer to the
 * superclass first and then compare nine fields; description is not among them.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.KeyValuePairDto;
import com.vmware.nsxapi.types.dto.ManagedResourceDto;

import java.util.Arrays;

@XStreamAlias("UpgradeUnitGroupAggregateInfo")
public class UpgradeUnitGroupAggregateInfoDto extends ManagedResourceDto {
    private static final long serialVersionUID = 1L;
    /**
     * Exposed through getUpgradeUnits and setUpgradeUnits even though the field is named
     * upgradeUnitDtos. Field-based mapping, such as XStream's default reflection, sees the field
     * name rather than the accessor name.
     */
    private UpgradeUnitDto[] upgradeUnitDtos;
    private KeyValuePairDto[] extendedConfiguration;
    /**
     * Defaults to true when an instance is built through a constructor, as does enabled. Both are
     * boxed and can be set to null, which equals matches only against null.
     */
    private Boolean parallel = true;
    /**
     * Stored as given; nothing here keeps failedCount within upgradeUnitCount or derives either
     * count from the upgradeUnitDtos array.
     */
    private Integer failedCount;
    private String type;
    private Boolean enabled = true;
    private Integer upgradeUnitCount;
    /**
     * A boxed Double compared with Double.equals, so 0.0 and -0.0 differ and NaN equals NaN.
     */
    private Double percentComplete;
    private String status;
    /**
     * Backs the overriding description accessors below, so a value set on this class is read back
     * from this field. This class's equals and hashCode do not look at it.
     */
    private String description;

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public UpgradeUnitDto[] getUpgradeUnits() {
        return upgradeUnitDtos;
    }

    public void setUpgradeUnits(UpgradeUnitDto[] upgradeUnitDtos) {
        this.upgradeUnitDtos = upgradeUnitDtos;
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

    public Integer getFailedCount() {
        return failedCount;
    }

    public void setFailedCount(Integer failedCount) {
        this.failedCount = failedCount;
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

    public Double getPercentComplete() {
        return percentComplete;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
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
        // Starts from ManagedResourceDto.hashCode and folds in the same nine fields that equals
        // compares, each as 31 * previous + hash with null counting as 0.
        hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.upgradeUnitDtos == null) ? 0 : Arrays.deepHashCode(this.upgradeUnitDtos));
        hashRes = prime * hashRes + ((this.extendedConfiguration == null) ? 0 : Arrays.deepHashCode(this.extendedConfiguration));
        hashRes = prime * hashRes + ((this.parallel == null) ? 0 : this.parallel.hashCode());
        hashRes = prime * hashRes + ((this.failedCount == null) ? 0 : this.failedCount.hashCode());
        hashRes = prime * hashRes + ((this.type == null) ? 0 : this.type.hashCode());
        hashRes = prime * hashRes + ((this.enabled == null) ? 0 : this.enabled.hashCode());
        hashRes = prime * hashRes + ((this.upgradeUnitCount == null) ? 0 : this.upgradeUnitCount.hashCode());
        hashRes = prime * hashRes + ((this.percentComplete == null) ? 0 : this.percentComplete.hashCode());
        hashRes = prime * hashRes + ((this.status == null) ? 0 : this.status.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // ManagedResourceDto.equals must pass before the class check and the field comparisons.
        // The array fields then use Arrays.deepEquals, so both their order and each element's
        // equals matter.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupAggregateInfoDto other = (UpgradeUnitGroupAggregateInfoDto) obj;
        if (this.upgradeUnitDtos == null) {
            if (other.upgradeUnitDtos != null) return false;
        } else if (!Arrays.deepEquals(this.upgradeUnitDtos, other.upgradeUnitDtos)) return false;
        if (this.extendedConfiguration == null) {
            if (other.extendedConfiguration != null) return false;
        } else if (!Arrays.deepEquals(this.extendedConfiguration, other.extendedConfiguration)) return false;
        if (this.parallel == null) {
            if (other.parallel != null) return false;
        } else if (!this.parallel.equals(other.parallel)) return false;
        if (this.failedCount == null) {
            if (other.failedCount != null) return false;
        } else if (!this.failedCount.equals(other.failedCount)) return false;
        if (this.type == null) {
            if (other.type != null) return false;
        } else if (!this.type.equals(other.type)) return false;
        if (this.enabled == null) {
            if (other.enabled != null) return false;
        } else if (!this.enabled.equals(other.enabled)) return false;
        if (this.upgradeUnitCount == null) {
            if (other.upgradeUnitCount != null) return false;
        } else if (!this.upgradeUnitCount.equals(other.upgradeUnitCount)) return false;
        if (this.percentComplete == null) {
            if (other.percentComplete != null) return false;
        } else if (!this.percentComplete.equals(other.percentComplete)) return false;
        if (this.status == null) {
            if (other.status != null) return false;
        } else if (!this.status.equals(other.status)) return false;

        return true;
    }
    
}
