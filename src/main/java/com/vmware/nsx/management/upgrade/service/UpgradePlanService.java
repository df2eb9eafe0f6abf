package com.vmware.nsx.management.upgrade.service;

import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.exceptions.CredentialsNotFoundException;
import com.vmware.nsx.management.upgrade.exceptions.InvalidCredentialsException;
import com.vmware.nsx.management.upgrade.exceptions.ResponseTimeoutException;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradeInfo;
import com.vmware.nsx.management.upgrade.model.ComponentUpgradePlan;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.ManagerCredentials;
import com.vmware.nsx.management.upgrade.model.UpgradeContext;
import com.vmware.nsx.management.upgrade.model.UpgradePlan;
import com.vmware.nsx.management.upgrade.model.UpgradePlanGlobalSettings;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;

import java.util.List;
import java.util.Map;

/**
 * Manages the upgrade plan per component: groups, upgrade units, settings, status and per-unit
 * progress.
 */
public interface UpgradePlanService {

	/**
	 * Creating new upgrade plan.
	 * @param upgradePlan
	 * @return
	 */
	public UpgradePlan createUpgradePlan(UpgradePlan upgradePlan,
			boolean savePlan);

	/**
	 * Create upgrade plan.
	 * @param upgradePlan
	 * @return
	 */
	public UpgradePlan createUpgradePlan(UpgradePlan upgradePlan);

	/**
	 * Declares no checked exception; getPersistedUpgradePlan is the variant that can time out.
	 */
	public UpgradePlan getUpgradePlan();

	public UpgradePlan updateUpgradePlan(UpgradePlan upgradePlan);

	/**
	 * The component is passed by its type name as a String, as in the other component-scoped
	 * methods.
	 */
	public void resetComponentUpgradePlan(String component);

	/**
	 * Create empty group. Groups perhaps should be unaware of component type.
	 * @param group
	 * @param component
	 * @return
	 */
	public Group createGroup(Group group, String component);

	/**
	 * Retrieve group by id.
	 * @param id
	 * @param summary
	 * @return
	 */
	public Group getGroup(String id, boolean summary);

	public Group updateGroup(Group group);

	/**
	 * Deleting needs the component as well as the group id, unlike getGroup and updateGroup.
	 */
	public void deleteGroup(String id, String component);

	/**
	 * Reorder groups based on upgrade plane requirements.
	 * @param groupId
	 * @param isBefore
	 * @param markerGroupId
	 */
	public void reorderGroup(String groupId, boolean isBefore,
			String markerGroupId);

	/**
	 * Reorder upgrade units based on upgrade plane requirements.
	 * @param groupId
	 * @param upgradeUnitId
	 * @param isBefore
	 * @param markerUnitId
	 */
	public void reorderUpgradeUnit(String groupId,
			String upgradeUnitId, boolean isBefore, String markerUnitId);

	/**
	 * Add upgrade units to group based on user preference.
	 * @param id
	 * @param upgradeUnits
	 */
	public void addUpgradeUnitsToGroup(String id, List<UpgradeUnit> upgradeUnits);

	/**
	 * Start the upgrade plan.
	 */
	public void startUpgrade();

	/**
	 * pauseUpgrade and continueUpgrade take no component argument, unlike the component-scoped
	 * settings and status calls.
	 */
	public void pauseUpgrade();

	public void continueUpgrade();

	public UpgradePlanSettings getUpgradePlanSettings(String component);

	public void updateUpgradePlanSettings(String component,
			UpgradePlanSettings upgradePlanSettings);

	/**
	 * Global settings take no component; per-component settings go through getUpgradePlanSettings.
	 */
	public UpgradePlanGlobalSettings getUpgradePlanGlobalSettings();

	public void updateUpgradePlanGlobalSettings(
			UpgradePlanGlobalSettings updateGlobalSetting);

	/**
	 * Update the upgrade unit progress during upgrade.
	 * @param upgradeUnitId
	 * @param upgradeUnitType
	 */
	public void updateProgressForUnit(String upgradeUnitId, String upgradeUnitType,
			int percentComplete, String message);

	/**
	 * Invoked by the collector to update the upgrade unit progress 100%
	 * during upgrade.
	 * @param upgradeUnitId
	 * @param upgradeUnitType
	 */
	public void setCompletionForUnit(String upgradeUnitId, String upgradeUnitType);

	/**
	 * Reports the failure as a plain string; updateErrorsForUnit carries a list of ErrorClass
	 * entries instead.
	 */
	public void reportFailureForUnit(String upgradeUnitId, String upgradeUnitType,
			String error);

	public UpgradeStatus getUpgradeStatus();

	/**
	 * Update the global status of upgrade. If force is true, update the upgrade status and other contexts for the component in upgrade plan
	 * @param status
	 * @param force
	 */
	public void setUpgradeStatus(UpgradeStatus status, boolean force);

	/**
	 * Update the component plan status for the given component.
	 * @param status
	 * @param component
	 */
	public void setUpgradeStatus(UpgradeStatus status, String component);

	public void updateErrorsForUnit(String upgradeUnitId, String upgradeUnitType,
			List<ErrorClass> errors);

	public void syncPlan(String component, UpgradePlan upgradePlan);

	public void updateVersionOfUnit(String upgradeUnitId, String upgradeUnitType, String version);

	/**
	 * Get all the component contexts of the upgrade plan
	 * @return
	 */
	public Map<String, UpgradeContext> getUpgradeContextMap();

	/**
	 * Set the target version.
	 * @param targetVersion
	 */
	public void setTargetVersion(String targetVersion);

	/**
	 * This method triggers the post upgrade sync if the upgrade unit has any active versions after upgrade completion.
	 * @param component
	 */
	public void triggerPostUpgradeForComponent(String component);


	/**
	 * Declares ResponseTimeoutException as a checked exception, so callers must handle a timeout.
	 */
	public UpgradePlan getPersistedUpgradePlan() throws ResponseTimeoutException;

	/**
	 * Helper to create upgrade plan with fixed number of collectors.
	 * @param upgradePlan
	 */
	public void createUpgradePlanWithProgressCollectors(UpgradePlan upgradePlan);

	/**
	 * Update upgrade status for component.
	 * @param component
	 */
	public void updateUpgradeStatusForComponent(String component);

	public void upgrade(List<UpgradeUnit> upgradeUnits);

	/**
	 * Declares InvalidCredentialsException; callers must handle rejected credentials for the given
	 * manager id.
	 */
	public void updateSecondaryManagerCredentials(String managerId,
			ManagerCredentials credentials) throws InvalidCredentialsException;

	/**
	 * Declares CredentialsNotFoundException for a manager id with no stored credentials.
	 */
	public ManagerCredentials getSecondaryManagerCredentials(String managerId)
			throws CredentialsNotFoundException;

	/**
	 * Bulk form of deleteGroup: takes group ids only, with no component.
	 */
	public void bulkDeleteUpgradeUnitGroups(String[] groupIds);

	/**
	 * The single enabled flag applies to every group id in the array.
	 */
	public void bulkUpdateUpgradeUnitGroups(String[] groupIds,
			boolean enabled);

	/**
	 * Retrieve the upgrade info on all the components.
	 * @return
	 */
	public List<ComponentUpgradeInfo> getAllComponentsUpgradeInfo();

	/**
	 * Validate the plan of the component.
	 * @param component
	 * @param componentUpgradePlan
	 */
	public void validateAndUpdateComponentPlan(String component, ComponentUpgradePlan componentUpgradePlan);

	/**
	 * Update the plan status for the component (including global plan status)
	 * @param component
	 * @param upgradePlan
	 */
	public void updatePlanStatus(String component, ComponentUpgradePlan upgradePlan);

}
