/*
 * Declares the edge node upgrade hooks: a proceed check, pre-upgrade work, a per-unit upgrade and
 * post-upgrade work, with the last three taking the upgrade context.
 */
package com.vmware.nsx.management.upgrade.plugin.edge.service;

import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

public interface EdgeNodeUcService {

    void canProceed();

    void doPreUpgrade(UpgradeContext context);

    void upgrade(UpgradeUnit unit, UpgradeContext context) ;

    void doPostUpgrade(UpgradeContext context);

}
