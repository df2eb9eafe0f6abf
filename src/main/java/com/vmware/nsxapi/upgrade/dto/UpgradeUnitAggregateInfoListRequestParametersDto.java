/*
 * Carries filter settings for a request that lists upgrade unit aggregate info: whether only units
 * with errors are wanted, a component type, a metadata string, a group id, a selection status and
 * whether unallocated units are included. It extends ListRequestParametersDto and is mapped by
 * XStream to the UpgradeUnitAggregateInfoRequest element. Equality and hashing start from the
 * superclass and add five of the six filters.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("UpgradeUnitAggregateInfoRequest")
public class UpgradeUnitAggregateInfoListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults to false when an instance is built through a constructor. Because it is a boxed
     * Boolean it can still be set to null, and equals treats null as matching only null.
     */
    private Boolean hasErrors = false;
    private String componentType;
    private String metadata;
    private String groupId;
    /**
     * Defaults to "ALL" when an instance is built through a constructor. It is stored as a plain
     * string with no check here against any fixed set of values.
     */
    private String selectionStatus = "ALL";
    /**
     * A primitive, so it can never be null, and its getter uses the get prefix rather than is. It
     * is left out of equals and hashCode, so two requests that differ only in this flag are equal.
     */
    private boolean includeUnallocatedUpgradeUnits = false;

    public boolean getIncludeUnallocatedUpgradeUnits() {
        return includeUnallocatedUpgradeUnits;
    }

    public void setIncludeUnallocatedUpgradeUnits(boolean includeUnallocatedUpgradeUnits) {
        this.includeUnallocatedUpgradeUnits = includeUnallocatedUpgradeUnits;
    }

    public Boolean getHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getSelectionStatus() {
        return selectionStatus;
    }

    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Starts from the superclass hash and folds in five fields as 31 * previous + hash. With
        // every one of them null the result is super.hashCode() * 31^5, that is times 28629151, in
        // wrapping int arithmetic.
        hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.hasErrors == null) ? 0 : this.hasErrors.hashCode());
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.metadata == null) ? 0 : this.metadata.hashCode());
        hashRes = prime * hashRes + ((this.groupId == null) ? 0 : this.groupId.hashCode());
        hashRes = prime * hashRes + ((this.selectionStatus == null) ? 0 : this.selectionStatus.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitAggregateInfoListRequestParametersDto other = (UpgradeUnitAggregateInfoListRequestParametersDto) obj;
        if (this.hasErrors == null) {
            if (other.hasErrors != null) return false;
        } else if (!this.hasErrors.equals(other.hasErrors)) return false;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.metadata == null) {
            if (other.metadata != null) return false;
        } else if (!this.metadata.equals(other.metadata)) return false;
        if (this.groupId == null) {
            if (other.groupId != null) return false;
        } else if (!this.groupId.equals(other.groupId)) return false;
        if (this.selectionStatus == null) {
            if (other.selectionStatus != null) return false;
        } else if (!this.selectionStatus.equals(other.selectionStatus)) return false;

        return true;
    }
    
}
