/*
 * Mutable bean pairing a component type with the version it runs now and the version it is to be
 * upgraded to. All fields start null.
 */
package com.vmware.nsx.management.upgrade.model;

import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

/**
 * Current and target version of one component.
 */
public class ComponentUpgradeInfo {

    private UpgradeComponentType componentType;
    /**
     * Plain strings; nothing here parses or compares the two versions.
     */
    private String currentVersion;
    private String targetVersion;

    public UpgradeComponentType getComponentType() {
        return componentType;
    }

    public void setComponentType(UpgradeComponentType componentType) {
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

}
