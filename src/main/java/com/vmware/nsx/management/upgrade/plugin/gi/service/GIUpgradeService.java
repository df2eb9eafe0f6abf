/*
 * Declares the GI upgrade operations: a readiness check, pre- and post-upgrade steps taking an
 * upgrade context, and the upgrade of a single unit.
 */
package com.vmware.nsx.management.upgrade.plugin.gi.service;

import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

public interface GIUpgradeService {

    public void canProceed();

    public void doPreUpgrade(UpgradeContext upgradeContext);

    public void doPostUpgrade(UpgradeContext upgradeContext);
    
    public void upgrade(UpgradeUnit unit, UpgradeContext upgradeContext);
}
