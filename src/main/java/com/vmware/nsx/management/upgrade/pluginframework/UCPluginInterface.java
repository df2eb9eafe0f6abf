package com.vmware.nsx.management.upgrade.pluginframework;

import com.vmware.nsx.management.upgrade.exceptions.InvalidPlanException;
import com.vmware.nsx.management.upgrade.exceptions.NotReadyForUpgradeException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.NodeInfo;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

import java.util.List;

/**
 * The plugin interface is used to detail what functions any component needs to
 * provide to be managed by upgrade coordinator. Any action that is specific to
 * this component like logical/physical grouping is taken care of by this
 * interface.
 */
public interface UCPluginInterface {

	/**
	 * Returns the friendly name used for this Upgrade Coordinator Plugin
	 * @return - name of the plugin using which it can be uniquely identified
	 */
	public String getPluginName();

	/**
	 * Initializes upgrade plan to include any logical units that store and save
	 * states which were required for component upgrade. If no specific values
	 * are required, return the same upgrade plan.
	 * 
	 * @param componentUpgradePlan
	 *            - default ComponentUpgradePlan created for this component.
	 * 
	 * @return latest upgrade plan for this component upgrade
	 */
	public ComponentUpgradePlan getDefaultPlan(ComponentUpgradePlan componentUpgradePlan);

    /**
     * Performs the validations required before accepting a plan defined for
     * upgrading this component
     *
     * @param upgradePlan - Desired upgrade plan
     */
    void validatePlan(ComponentUpgradePlan upgradePlan) throws InvalidPlanException;

	/**
	 * Synchs the upgrade plan from UC with the component specific plan. Called
	 * repeatedly during the upgrade to pull the latest plan and prepare any
	 * component specific data for upgrading a unit.
	 * 
	 * @param componentUpgradePlan
	 *            - Provides details about the upgrade order, upgrade progress.
	 */
	void syncPlan(ComponentUpgradePlan componentUpgradePlan);

	/**
	 * Method to be invoked after syncPlan. Here component is expected to perform
	 * custom operations like constructing any component specific upgrade unit if
	 * needed.
	 *
	 * @param upgradePlan
	 */
	void syncAndEnterComponentUpgrade(ComponentUpgradePlan upgradePlan);

	/**
	 * Checks whether the component is ready to begin upgrade. Can be used to
	 * deny taking up further upgrade in case minimum replication was not found
	 * during precheck phase.
	 * 
	 * @throws NotReadyForUpgradeException
	 */
	void canProceed() throws NotReadyForUpgradeException;

	/**
	 * Called before upgrading a component. Can be used for taking care of any
	 * component specific actions like backing up some data that cannot be
	 * restored to older version. Perform only those operations that are not
	 * reversible.
	 */
   void preUpgrade();

	/**
	 * Upgrades the given upgrade unit.
	 */
   public void upgrade(final UpgradeUnit unit);

	/**
	 * After the upgrade is complete, call the custom logic that the component
	 * wants to execute.
	 */
    public void postUpgrade();

    /**
     * sets the context for this plugin.
     */
    public void setUpgradeContext(UpgradeContext context);

    /**
     * returns the context for this plugin
     */
    public UpgradeContext getUpgradeContext();

   /**
    * Returns the key to uniquely identify the version entity in metadata.
    */
   public String getVersionKey();

   /**
    * Returns a list of node info objects for the given version.
    */
   public List<NodeInfo> getNodes(final String targetVersion);

   /**
    * AbstractUcPlugin's version throws InvalidPlanException, tagged with actionMethod, when the
    * plan or its plan settings are null. It returns normally otherwise.
    */
   public void checkForNullPlan(ComponentUpgradePlan source,
         String actionMethod);

   /**
    * PluginManager.isUpgraded delegates here. AbstractUcPlugin's default returns false while the
    * unit is in progress or no context is set. Otherwise it compares the context target version
    * with the unit's current version, ignoring case. Plugins with other completion rules override
    * it.
    */
   public boolean isUpgraded(final UpgradeUnit unit);
}
