package com.vmware.nsx.management.upgrade.plugin.controller.service;

import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

/**
 * Service that performs upgrade of Cluster.
 */
public interface ControllerUpgradeService
{
    /**
     * Checks whether the upgrade can proceed.
     */
    void canProceed();

    /**
     * Upgrades the component specified by the provided upgrade unit.
     *
     * @param upgradeUnit
     *            the upgrade unit to be upgraded.
     * @param upgradeContext
     *            upgrade context for the upgrade operation
     */
    void upgrade(
        UpgradeUnit upgradeUnit,
        UpgradeContext upgradeContext);

    /**
     *
     * @param upgradeContext upgrade context for the upgrade operation
     */
    void doPreUpgrade(UpgradeContext upgradeContext);

    /**
     *
     * @param upgradeContext upgrade context for the upgrade operation
     */
    void doPostUpgrade(UpgradeContext upgradeContext);
}
