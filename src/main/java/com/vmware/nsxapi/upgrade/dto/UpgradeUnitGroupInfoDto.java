/*
 * Pairs a group id with a display name as a light reference to a group, used inside UpgradeUnitDto
 * and mapped to the XML name UpgradeUnitGroupInfo. Equality and the hash cover both fields, so two
 * references with the same id but different display names are not equal.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("UpgradeUnitGroupInfo")
public class UpgradeUnitGroupInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String displayName;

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

    /**
     * Folds id and then displayName from a seed of 1; with both null the result is 31 * 31 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeUnitGroupInfoDto other = (UpgradeUnitGroupInfoDto) obj;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.displayName == null) {
            if (other.displayName != null) return false;
        } else if (!this.displayName.equals(other.displayName)) return false;

        return true;
    }

}
