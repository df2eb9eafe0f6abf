package com.vmware.nsx.management.upgrade.pluginframework;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.monitor.impl.UpgradeUnitProgressCollectorImpl;

/**
 * Abstract class that implements some common functionality like upgrade context
 * that plugins need.
 */
public abstract class AbstractUcPlugin implements UCPluginInterface {

   /**
    * Contains the current upgrade context, that gets set when the plugin is
    * used for the first time.
    */
   protected UpgradeContext upgradeContext;
   /**
    * One logger shared by every plugin subclass, so log lines do not show which concrete plugin
    * wrote them.
    */
   private static final Logger logger = Logger.getLogger();

   /**
    * Sets the upgrade context. When the plugin is used for the first time, the
    * context must be set.
    */
   @Override
   public void setUpgradeContext(UpgradeContext upgradeContext) {
      // No null check here. A null context makes isUpgraded report every unit as not upgraded.
      this.upgradeContext = upgradeContext;
   }

   /**
    * Returns the upgrade context, if it was already set.
    * @return
    */
   @Override
   public UpgradeContext getUpgradeContext() {
      return upgradeContext;
   }

    /**
    * Performs the validations required before accepting a plan defined for
	* upgrading this component
	*
	* @param upgradePlan
	*           - Desired upgrade plan
	*
	* @throws InvalidPlanException
    */
    @Override
    public abstract void validatePlan(ComponentUpgradePlan upgradePlan) throws InvalidPlanException;

    /**
    * Checks whether the component is ready to begin upgrade. Can be used to
	* deny taking up further upgrade in case minimum replication was not found
	* during precheck phase.
	*
	* @throws NotReadyForUpgradeException
    */
    @Override
    public abstract void canProceed() throws NotReadyForUpgradeException;

    /**
    * Called before upgrading a component. Can be used for taking care of any
	* component specific actions like backing up some data that cannot be
	* restored to older version. Perform only those operations that are not
	* reversible.
    */
    @Override
    public abstract void preUpgrade();

	/**
	 * Called after upgrading a component. Could be used to perform some cleanup
	 * actions (if any) after the upgrade is complete.
	 */
    @Override
    public abstract void postUpgrade();

	/**
	 * Method to be invoked after syncPlan. Here component is expected to perform
	 * custom operations like constructing any component specific upgrade unit if
	 * needed.
	 *
	 * @param upgradePlan
	 *
	 */
    @Override
    public void syncAndEnterComponentUpgrade(ComponentUpgradePlan upgradePlan) {
      // noop
    }

    /**
	 * Checks whether the plan or its plan settings are null. If so, an invalid
	 * plan exception is thrown.
	 *
	 * @param source
	 * @param actionMethod
	 */
    @Override
    public void checkForNullPlan(ComponentUpgradePlan source,
			String actionMethod) {
		// A plan that exists but has null settings is rejected the same way as a missing plan.
		if ((source == null) || (source.getPlanSettings() == null)) {
			logger.error(ErrorCode.INVALID_PLAN_FROM_UC.getId(), actionMethod,
               "[UCP] Invalid upgrade plan from upgrade coordinator in {}", actionMethod);

			// The method has no throws clause, so InvalidPlanException must be unchecked and
			// callers are not forced to catch it.
			throw new InvalidPlanException(ErrorCode.INVALID_PLAN_FROM_UC,
					actionMethod);
		}

	}

    /**
     * By default, for all the components, the version comparison mechanism
     * would be used to determine whether this node is upgraded or not. Specific
     * plugins can override this method
     */
    @Override
    public boolean isUpgraded(final UpgradeUnit unit) {
       UpgradeContext context = getUpgradeContext();

       // Without a context there is no target version to compare, so the unit is reported as not
       // upgraded.
       if (context == null) {
          return false;
       }
       // The cast assumes the tracker is this implementation; any other tracker type fails with
       // ClassCastException. A null tracker skips the status check.
       UpgradeUnitProgressCollectorImpl collector =
             (UpgradeUnitProgressCollectorImpl)unit.getProgressTracker();

       // An in-progress unit reports false even if its version already matches the target.
       if (collector != null &&
             UpgradeStatus.IN_PROGRESS.equals(collector.getUpgradeStatus())) {
          // when a unit is already in progress, just verify using status and
          // send already upgraded is false
          return false;
       }

       final String targetVersion = context.getToVersion();
       final String currentVersion = unit.getCurrentVersion();
       // The comparison ignores case, so "2.1.0-Build" equals "2.1.0-build". A null target or null
       // current version gives false.
       if (targetVersion != null && targetVersion.equalsIgnoreCase(currentVersion)) {
          return true;
       }
       return false;
    }
}
