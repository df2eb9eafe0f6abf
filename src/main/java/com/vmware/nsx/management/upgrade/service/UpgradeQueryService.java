package com.vmware.nsx.management.upgrade.service;

import com.vmware.nsx.management.upgrade.model.ComponentUpgradeStatus;
import com.vmware.nsx.management.upgrade.model.Group;
import com.vmware.nsx.management.upgrade.model.GroupStatus;
import com.vmware.nsx.management.upgrade.model.UpgradePlanSettings;
import com.vmware.nsx.management.upgrade.model.UpgradeStatusSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeSummary;
import com.vmware.nsx.management.upgrade.model.UpgradeUnit;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitStatus;
import com.vmware.nsx.management.upgrade.model.UpgradeUnitTypeStats;

import java.util.List;
import java.util.Map;

/**
 * Read-side queries plus moving units between groups; most lookups are scoped by component type
 * name.
 */
public interface UpgradeQueryService {

    /**
     * Returns all the upgrade units for the given component
     * @param componentType - Required, the component type for upgrade units
     * @param groupId - Optional, only returns the units in this group
     * @param upgradeUnitType - Optional, only returns the units of this type
     * @param version - Optional, only returns the units that match this version
     * @return
     */
    public List<UpgradeUnit> getUpgradeUnits(String componentType,
            String groupId, String upgradeUnitType, String version, boolean hasWarnings);

    /**
     * Same filters as the overload above, plus selectionStatus and metadataString.
     */
    public List<UpgradeUnit> getUpgradeUnits(String componentType,
            String groupId, String upgradeUnitType, String version, boolean hasWarnings,
            String selectionStatus, String metadataString);

    /**
     *
     * @param unitId
     * @return
     */
    public UpgradeUnit getUpgradeUnit(String unitId);

    /**
     * Retrieve all the groups(component groups if componentType is passed)
     *
     * @param sync
     *            whether to populate the list of upgrade units for the group
     * @param componentType
     *            optional. the component for which group has to be retrieved.
     * @return
     */
    public List<Group> getGroups(String component, boolean sync);

    /**
     * Retrieve the group with groupId.
     *
     * @param groupId
     *            - Required, id of the group
     * @return
     */
    public Group getGroup(String groupId);

    /**
     * The no-argument form covers all components; the overload below takes one component.
     */
    public List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats();

    public UpgradeSummary getUpgradeSummary();

    public UpgradeStatusSummary getUpgradeStatusSummary(String component,
            String selectionStatus);

    public List<GroupStatus> getGroupStatus(String component);

    public List<UpgradeUnitStatus> getUpgradeUnitsStatusForGroup(
            String groupId, boolean hasFailed);

    public UpgradePlanSettings getComponentPlanSettingsForUpgradeUnit(
            String unitId);

    public UpgradePlanSettings getComponentPlanSettingsForGroup(String groupId);

    public Group getGroupOfUpgradeUnit(String upgradeUnitId, String componentType);

    public ComponentUpgradeStatus getComponentUpgradeStatus(String component,
            String selectionStatus);

    /**
     * Overloads getGroupStatus(String): takes a single Group and returns one status.
     */
    public GroupStatus getGroupStatus(Group group);

    public UpgradeUnitStatus getUpgradeUnitStatus(UpgradeUnit upgradeUnit);

    public List<UpgradeUnitTypeStats> getUpgradeUnitTypeStats(String component);

    /**
     * Counterpart of getGroups: units of the component that are not placed in any group.
     */
    public List<UpgradeUnit> getUnallocatedUpgradeUnits(String component);

    /**
     * Mirror of allocateUpgradeUnits below, with the same groupId and unit list arguments.
     */
    public void unallocateUpgradeUnits(String groupId,
            List<UpgradeUnit> upgradeUnits);

    public void allocateUpgradeUnits(String groupId,
            List<UpgradeUnit> upgradeUnits);

    public Map<String, Group> getGroupsForAllUpgradeUnits();
}
