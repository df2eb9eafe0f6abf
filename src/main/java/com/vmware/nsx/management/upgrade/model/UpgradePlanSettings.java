package com.vmware.nsx.management.upgrade.model;

/**
 * By default upgradeMethod is null and pauseAfterEachGroup is false. The global settings flags, by
 * contrast, all start true.
 */
public class UpgradePlanSettings {

    private UpgradeMethod upgradeMethod;

    private boolean pauseAfterEachGroup;

    /**
     * Default Constructor
     */
    public UpgradePlanSettings() {
    }

    /**
     * @param upgradeMethod
     *            the upgradeMethod to use
     */
    public UpgradePlanSettings(UpgradeMethod upgradeMethod) {
        super();
        // pauseAfterEachGroup stays false with this constructor.
        this.upgradeMethod = upgradeMethod;
    }

    /**
     * @return the upgradeMethod
     */
    public UpgradeMethod getUpgradeMethod() {
        return upgradeMethod;
    }

    /**
     * @param upgradeMethod
     *            the upgradeMethod to set
     */
    public void setUpgradeMethod(UpgradeMethod upgradeMethod) {
        this.upgradeMethod = upgradeMethod;
    }

    /**
     * @return the pauseAfterEachGroup
     */
    public boolean isPauseAfterEachGroup() {
        return pauseAfterEachGroup;
    }

    /**
     * @param pauseAfterEachGroup
     *            the pauseAfterEachGroup to set
     */
    public void setPauseAfterEachGroup(boolean pauseAfterEachGroup) {
        this.pauseAfterEachGroup = pauseAfterEachGroup;
    }

}
