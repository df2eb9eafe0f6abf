/*
 * Extends the shared list request parameters with filters for listing upgrade units, under the XML
 * name UpgradeUnitRequest. The filters are component type, group id, unit type, current version, a
 * hasWarnings flag, a metadata string and a primitive includeUnallocatedUpgradeUnits flag.
 * Equality and the hash start from the parent's result and then cover all seven fields. The last
 * field is a primitive boolean and is handled differently from the boxed ones.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("UpgradeUnitRequest")
public class UpgradeUnitListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    private String componentType;
    private String groupId;
    private String upgradeUnitType;
    private String currentVersion;
    /**
     * Boxed with a default of false, so unlike includeUnallocatedUpgradeUnits it can be set to
     * null, which then differs from false in equals and hashCode.
     */
    private Boolean hasWarnings = false;
    /**
     * A single string here, not the key-value array that UpgradeUnitDto carries, so it is compared
     * as plain text.
     */
    private String metadata;
    /**
     * Primitive, so it always has a value: false unless set, and never null.
     */
    private boolean includeUnallocatedUpgradeUnits = false;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUpgradeUnitType() {
        return upgradeUnitType;
    }

    public void setUpgradeUnitType(String upgradeUnitType) {
        this.upgradeUnitType = upgradeUnitType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public Boolean getHasWarnings() {
        return hasWarnings;
    }

    public void setHasWarnings(Boolean hasWarnings) {
        this.hasWarnings = hasWarnings;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    /**
     * Uses the get prefix rather than is; JavaBeans introspection accepts get for a boolean
     * property too, so bean tools still find it.
     */
    public boolean getIncludeUnallocatedUpgradeUnits() {
        return includeUnallocatedUpgradeUnits;
    }

    public void setIncludeUnallocatedUpgradeUnits(boolean includeUnallocatedUpgradeUnits) {
        this.includeUnallocatedUpgradeUnits = includeUnallocatedUpgradeUnits;
    }

    /**
     * The primitive flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode
     * uses, so it mixes in like the boxed flags but with no null case. Two requests that differ
     * only in this flag end up with hashes exactly 1237 - 1231 = 6 apart.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        hashRes = prime * hashRes + ((this.upgradeUnitType == null) ? 0 : this.upgradeUnitType.hashCode());
        hashRes = prime * hashRes + ((this.currentVersion == null) ? 0 : this.currentVersion.hashCode());
        hashRes = prime * hashRes + ((this.hasWarnings == null) ? 0 : this.hasWarnings.hashCode());
        hashRes = prime * hashRes + ((this.metadata == null) ? 0 : this.metadata.hashCode());
        hashRes = prime * hashRes + (this.includeUnallocatedUpgradeUnits ? 1231 : 1237);
        return hashRes;
    }

    /**
     * super.equals runs before the exact class check; the fields are then compared in the same
     * order as in hashCode, and any mismatch returns false at once.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitListRequestParametersDto other = (UpgradeUnitListRequestParametersDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.groupId == null) {
            if (other.groupId != null) return false;
        } else if (!this.groupId.equals(other.groupId)) return false;
        if (this.upgradeUnitType == null) {
            if (other.upgradeUnitType != null) return false;
        } else if (!this.upgradeUnitType.equals(other.upgradeUnitType)) return false;
        if (this.currentVersion == null) {
            if (other.currentVersion != null) return false;
        } else if (!this.currentVersion.equals(other.currentVersion)) return false;
        if (this.hasWarnings == null) {
            if (other.hasWarnings != null) return false;
        } else if (!this.hasWarnings.equals(other.hasWarnings)) return false;
        if (this.metadata == null) {
            if (other.metadata != null) return false;
        } else if (!this.metadata.equals(other.metadata)) return false;
        // Compared with != since a primitive cannot be null, so no null branch is needed.
        if (this.includeUnallocatedUpgradeUnits != other.includeUnallocatedUpgradeUnits) return false;

        return true;
    }

}
