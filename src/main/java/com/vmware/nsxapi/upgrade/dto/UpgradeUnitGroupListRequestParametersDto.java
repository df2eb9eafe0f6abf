/*
 * Extends the shared list request parameters with a component type filter and two flags, summary
 * and sync, that both default to false, under the XML name UpgradeUnitGroupRequest. Equality and
 * the hash take in the parent's result first and then these three fields.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("UpgradeUnitGroupRequest")
public class UpgradeUnitGroupListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    private String componentType;
    /**
     * Boxed rather than primitive, so a caller can store null, which is then a third state
     * distinct from false in equals and hashCode.
     */
    private Boolean summary = false;
    private Boolean sync = false;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public Boolean getSummary() {
        return summary;
    }

    public void setSummary(Boolean summary) {
        this.summary = summary;
    }

    public Boolean getSync() {
        return sync;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    /**
     * Each flag adds 1237 when false, 1231 when true and 0 when null, after the parent hash and
     * the component type. Starting from a parent hash h and a null type, the defaults give ((31h +
     * 0) * 31 + 1237) * 31 + 1237.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.summary == null) ? 0 : this.summary.hashCode());
        hashRes = prime * hashRes + ((this.sync == null) ? 0 : this.sync.hashCode());
        return hashRes;
    }

    /**
     * super.equals runs before the class check, so the parent's comparison decides first, and the
     * fields here are compared only once both checks pass.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupListRequestParametersDto other = (UpgradeUnitGroupListRequestParametersDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.summary == null) {
            if (other.summary != null) return false;
        } else if (!this.summary.equals(other.summary)) return false;
        if (this.sync == null) {
            if (other.sync != null) return false;
        } else if (!this.sync.equals(other.sync)) return false;

        return true;
    }

}
