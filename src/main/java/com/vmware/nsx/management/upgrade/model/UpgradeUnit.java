/*
 * Holds one upgrade unit's plan data, which Jackson writes from the annotated fields. It also
 * holds per-run state (errors, progress tracker) that stays off the wire. The warning and error
 * lists are created lazily by their add methods, so either can be null until first use.
 * addExtendedConfiguration merges key/value pairs into the unit's own list: it updates matching
 * keys in place and appends the rest.
 */
package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vmware.nsx.management.common.exceptions.ErrorClass;
import com.vmware.nsx.management.upgrade.monitor.ProgressListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * One node upgraded by a component plugin (a host cluster, an edge, a controller, ...). Getters
 * are hidden from Jackson, so the plan is written through the annotated fields; the errors and the
 * progress tracker belong to a run and are not written.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpgradeUnit {

    @JsonProperty("id")
    private String id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("description")
    private String description;

    @JsonProperty("type")
    private String type;

    @JsonProperty("current_version")
    private String currentVersion;

    /**
     * Null until addWarning or setWarnings puts a list here, so readers of getWarnings must handle
     * null.
     */
    @JsonProperty("warnings")
    private List<String> warnings;

    @JsonProperty("metadata")
    private Map<String, String> metaData;

    @JsonProperty("extended_configuration")
    private List<KeyValuePair> extendedConfiguration;

    /**
     * A disabled unit is left out of the upgrade; a skipped one is left out and counts as done.
     */
    @JsonProperty("disabled")
    private boolean disabled;

    @JsonProperty("skip_upgrade")
    private boolean skipUpgrade;

    @JsonProperty("plan_status")
    private UpgradePlanStatus planStatus;

    @JsonProperty("upgrade_start_time")
    private Date upgradeStartTime;

    @JsonProperty("upgrade_end_time")
    private Date upgradeEndTime;

    private List<ErrorClass> errors;

    /**
     * Per-run progress listener. It is not annotated, so it is left out of the JSON just like
     * errors.
     */
    private ProgressListener progressTracker;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public List<String> getWarnings() {
        return warnings;
    }

    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }

    /**
     * Creates the list on the first call. Duplicate messages are kept, and insertion order is
     * preserved.
     */
    public void addWarning(String warning) {
        if (warnings == null) {
            warnings = new ArrayList<String>();
        }
        warnings.add(warning);
    }

    /**
     * Empties the existing list in place and keeps the same instance, so a list obtained earlier
     * from getWarnings also becomes empty. A null list stays null.
     */
    public void clearWarnings() {
        if (warnings != null) {
            warnings.clear();
        }
    }

    public List<ErrorClass> getErrors() {
        return errors;
    }

    public void setErrors(List<ErrorClass> errors) {
        this.errors = errors;
    }

    /**
     * Same lazy creation as addWarning. The list is created the first time an error is added.
     */
    public void addError(ErrorClass error) {
        if (errors == null) {
            errors = new ArrayList<ErrorClass>();
        }
        errors.add(error);
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    /**
     * Not called by the code; the plan copies made with the bean mapper carry the metadata
     * through it.
     */
    public void setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
    }

    public List<KeyValuePair> getExtendedConfiguration() {
        return extendedConfiguration;
    }

    public void setExtendedConfiguration(List<KeyValuePair> extendedConfiguration) {
        this.extendedConfiguration = extendedConfiguration;
    }

    /**
     * Merges the given pairs (a group's configuration) into this unit's: a key already present
     * takes the new value, other keys are appended. A null list changes nothing.
     */
    public void addExtendedConfiguration(List<KeyValuePair> configuration) {
        // A null argument returns before anything else runs, so the unit's own list is not created
        // either.
        if (configuration == null) {
            return;
        }
        if (extendedConfiguration == null) {
            extendedConfiguration = new ArrayList<KeyValuePair>();
        }
        // For each incoming pair it scans the whole own list, so the cost is the product of the
        // two list sizes. Example: own [a=1] merged with [a=2, b=3] gives [a=2, b=3], with a
        // updated in place and b appended.
        for (KeyValuePair pair : configuration) {
            KeyValuePair existing = null;
            for (KeyValuePair own : extendedConfiguration) {
                // An own pair with a null key never matches. An incoming pair with a null key
                // finds no match and is appended, so merging it twice leaves two null-key entries.
                if (own.getKey() != null && own.getKey().equals(pair.getKey())) {
                    existing = own;
                    // Stops at the first match, so if the own list already holds a key twice, only
                    // the earlier entry is updated.
                    break;
                }
            }
            if (existing != null) {
                // Changes the unit's existing pair object. Any other holder of that same object
                // sees the new value.
                existing.setValue(pair.getValue());
            } else {
                // Appends a new KeyValuePair and does not insert the caller's object. Later
                // changes to the caller's pair therefore do not reach this unit.
                extendedConfiguration.add(new KeyValuePair(pair.getKey(), pair.getValue()));
            }
        }
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public boolean isSkipUpgrade() {
        return skipUpgrade;
    }

    public void setSkipUpgrade(boolean skipUpgrade) {
        this.skipUpgrade = skipUpgrade;
    }

    public UpgradePlanStatus getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(UpgradePlanStatus planStatus) {
        this.planStatus = planStatus;
    }

    public Date getUpgradeStartTime() {
        return upgradeStartTime;
    }

    public void setUpgradeStartTime(Date upgradeStartTime) {
        this.upgradeStartTime = upgradeStartTime;
    }

    public Date getUpgradeEndTime() {
        return upgradeEndTime;
    }

    public void setUpgradeEndTime(Date upgradeEndTime) {
        this.upgradeEndTime = upgradeEndTime;
    }

    public ProgressListener getProgressTracker() {
        return progressTracker;
    }

    public void setProgressTracker(ProgressListener progressTracker) {
        this.progressTracker = progressTracker;
    }

    /**
     * Lists only the identifying and plan-state fields. Warnings, metadata, extended
     * configuration, dates, errors and description are not shown.
     */
    @Override
    public String toString() {
        return new StringBuilder("UpgradeUnit [id=").append(id).append(", name=").append(name).append(", type=")
                .append(type).append(", currentVersion=").append(currentVersion).append(", disabled=")
                .append(disabled).append(", skipUpgrade=").append(skipUpgrade).append(", planStatus=")
                .append(planStatus).append("]").toString();
    }

}
