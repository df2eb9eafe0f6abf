/*
 * Holds polling settings for one component's execution: a PollingConfiguration for groups, another
 * for units, and an int poll interval. Each value is only stored and read back through its setter
 * and getter, with no checks.
 */
package com.vmware.nsx.management.upgrade.executionengine;

public class ComponentExecutionSettings {

    /**
     * The no-argument constructor leaves both configurations null and pollInterval at zero until
     * the setters are called.
     */
    private PollingConfiguration groupPollSettings;
    private PollingConfiguration unitPollSettings;

    private int pollInterval;

    public ComponentExecutionSettings() {

    }

    public PollingConfiguration getGroupPollSettings() {
        return groupPollSettings;
    }

    public void setGroupPollSettings(PollingConfiguration groupPollSettings) {
        this.groupPollSettings = groupPollSettings;
    }

    public PollingConfiguration getUnitPollSettings() {
        return unitPollSettings;
    }

    public void setUnitPollSettings(PollingConfiguration unitPollSettings) {
        this.unitPollSettings = unitPollSettings;
    }

    public int getPollInterval() {
        return pollInterval;
    }

    public void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }
}
