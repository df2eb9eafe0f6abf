/*
 * Describes one component's upgrade state with three strings: component type, current version and
 * target version. It is serializable and has the XStream alias ComponentUpgradeInfo. Equality and
 * hashing cover all three fields, which lets ComponentUpgradeInfoListDto compare lists of these
 * entries element by element.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * This alias is the XML element name XStream reads and writes for this class.
 */
@XStreamAlias("ComponentUpgradeInfo")
public class ComponentUpgradeInfoDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String componentType;
    private String currentVersion;
    /**
     * Plain string, with no comparison against currentVersion here. Equal current and target
     * versions are allowed.
     */
    private String targetVersion;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public String getTargetVersion() {
        return targetVersion;
    }

    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Field order matters: type, current, then target, each multiplied by 31 in turn. With all
        // three null the result is 29791.
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.currentVersion == null) ? 0 : this.currentVersion.hashCode());
        hashRes = prime * hashRes + ((this.targetVersion == null) ? 0 : this.targetVersion.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, and the three fields are then compared null-safely in
        // declaration order.
        if (obj == null || getClass() != obj.getClass()) return false;

        ComponentUpgradeInfoDto other = (ComponentUpgradeInfoDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.currentVersion == null) {
            if (other.currentVersion != null) return false;
        } else if (!this.currentVersion.equals(other.currentVersion)) return false;
        if (this.targetVersion == null) {
            if (other.targetVersion != null) return false;
        } else if (!this.targetVersion.equals(other.targetVersion)) return false;

        return true;
    }

}
