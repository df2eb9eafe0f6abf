/*
 * Holds one component's upgrade plan as a Jackson-mapped bean: its type, plan settings, groups and
 * the upgrade units not placed in any group. UpgradePlan keeps these plans in a map keyed by the
 * component type, so the type stored here decides where the plan is filed.
 */
package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;

import java.util.List;

/**
 * Getter detection is off, so only fields marked with JsonProperty are written out, under their
 * snake_case names.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class ComponentUpgradePlan {

    @JsonProperty("component_type")
    private String componentType;

    @JsonProperty("plan_settings")
    private UpgradePlanSettings planSettings;

    @JsonProperty("groups")
    private List<Group> groups;

    @JsonProperty("unallocated_upgrade_units")
    private List<UpgradeUnit> unallocatedUpgradeUnits;

    /**
     * Has no JsonProperty and no visible getter, so the collector is left out of the serialized
     * form.
     */
    private ProgressCollector progressCollector;

    /**
     * @return the componentType
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * @param componentType
     *            the componentType to set
     */
    public void setComponentType(String componentType) {
        // UpgradePlan reads this value as the map key when the plan is added, so changing it
        // afterwards does not move the existing entry.
        this.componentType = componentType;
    }

    /**
     * @return the groups
     */
    public List<Group> getGroups() {
        // Returns the held list itself, so changes the caller makes show up in the plan.
        return groups;
    }

    /**
     * @param groups
     *            the groups to set
     */
    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * @return the planSettings
     */
    public UpgradePlanSettings getPlanSettings() {
        return planSettings;
    }

    /**
     * @param planSettings
     *            the planSettings to set
     */
    public void setPlanSettings(UpgradePlanSettings planSettings) {
        this.planSettings = planSettings;
    }

    /**
     * @return the progressCollector
     */
    public ProgressCollector getProgressCollector() {
        return progressCollector;
    }

    /**
     * @param progressCollector
     *            the progressCollector to set
     */
    public void setProgressCollector(ProgressCollector progressCollector) {
        this.progressCollector = progressCollector;
    }

    /**
     * @return the unallocatedUpgradeUnits
     */
    public List<UpgradeUnit> getUnallocatedUpgradeUnits() {
        return unallocatedUpgradeUnits;
    }

    /**
     * @param unallocatedUpgradeUnits
     *            the unallocatedUpgradeUnits to set
     */
    public void setUnallocatedUpgradeUnits(List<UpgradeUnit> unallocatedUpgradeUnits) {
        this.unallocatedUpgradeUnits = unallocatedUpgradeUnits;
    }

}
