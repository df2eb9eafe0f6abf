package com.vmware.nsx.management.upgrade.plugin.cluster.service;

import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

/**
 * Contract for upgrading one cluster: pre-upgrade tasks, a check that they succeeded, the upgrade
 * itself, then post-upgrade tasks.
 */
public interface ClusterUpgradeService {

   /**
    * Checks if the pre-upgrade tasks completed successfully and the upgrade-unit can proceed to
    * do a normal upgrade.
    */
   void canProceed();

   /**
    * Do pre upgrade tasks for the Cluster.
    *
    * @param upgradeContext
    *           - {@link UpgradeContext}
    */
   void doPreUpgrade(UpgradeContext upgradeContext);

   /**
    * Do post upgrade tasks for the Cluster.
    *
    * @param upgradeContext
    *           - {@link UpgradeContext}
    */
   void doPostUpgrade(UpgradeContext upgradeContext);

   /**
    * @param upgradeUnit
    *           {@link UpgradeUnit}
    * @param context
    *           {@link UpgradeContext}
    */
   void upgrade(UpgradeUnit upgradeUnit, UpgradeContext context);

}
