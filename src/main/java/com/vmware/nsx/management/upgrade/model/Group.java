package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.management.upgrade.monitor.ProgressCollector;

import java.util.List;

/**
 * A group of upgrade units of one component, upgraded together in the order of the plan.
 * Getters are hidden from Jackson, so the plan is written through the annotated fields;
 * progressCollector has no annotation and is not written.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class Group {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("component_type")
    private String componentType;

    @JsonProperty("enabled")
    private boolean enabled = true;

    /**
     * SERIAL upgrades the units one after the other, PARALLEL all at once.
     */
    @JsonProperty("upgrade_method")
    private UpgradeMethod upgradeMethod;

    @JsonProperty("upgrade_units")
    private List<UpgradeUnit> upgradeUnits;

    @JsonProperty("extended_configuration")
    private List<KeyValuePair> extendedConfiguration;

    private ProgressCollector progressCollector;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public UpgradeMethod getUpgradeMethod() {
        return upgradeMethod;
    }

    public void setUpgradeMethod(UpgradeMethod upgradeMethod) {
        this.upgradeMethod = upgradeMethod;
    }

    public List<UpgradeUnit> getUpgradeUnits() {
        return upgradeUnits;
    }

    public void setUpgradeUnits(List<UpgradeUnit> upgradeUnits) {
        this.upgradeUnits = upgradeUnits;
    }

    /**
     * @return the number of upgrade units in the group, 0 while it has no unit list
     */
    public int getUpgradeUnitCount() {
        return upgradeUnits == null ? 0 : upgradeUnits.size();
    }

    public List<KeyValuePair> getExtendedConfiguration() {
        return extendedConfiguration;
    }

    public void setExtendedConfiguration(List<KeyValuePair> extendedConfiguration) {
        this.extendedConfiguration = extendedConfiguration;
    }

    public ProgressCollector getProgressCollector() {
        return progressCollector;
    }

    public void setProgressCollector(ProgressCollector progressCollector) {
        this.progressCollector = progressCollector;
    }

}
