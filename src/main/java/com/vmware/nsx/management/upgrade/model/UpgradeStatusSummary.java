package com.vmware.nsx.management.upgrade.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeStatusSummary {

    private Map<String, ComponentUpgradeStatus> statuses;
    private List<String> errorMessages;

    /**
     * @return the errorMessages
     */
    public List<String> getErrorMessages() {
        return errorMessages;
    }

    /**
     * @param errorMessages
     *            the errorMessages to set
     */
    public void setErrorMessages(List<String> errorMessages) {
        this.errorMessages = errorMessages;
    }

    /**
     * @return the statuses
     */
    public Map<String, ComponentUpgradeStatus> getComponentPlans() {
        // Despite its name, this getter returns the same statuses map as getStatuses.
        return statuses;
    }

    /**
     * @param componentType
     *            the type of the component to get the status for
     * @return the ComponentUpgradeStatus for the component with the given type
     */
    public ComponentUpgradeStatus getStatus(String componentType) {
        // Throws NullPointerException while statuses is still null, before any add or set. An
        // unknown type returns null.
        return statuses.get(componentType);
    }

    /**
     * @param status
     *            the ComponentUpgradeStatus to add, keyed by its component type
     */
    public void addStatus(ComponentUpgradeStatus status) {
        if (statuses == null) {
            statuses = new HashMap<String, ComponentUpgradeStatus>();
        }
        // Keyed by componentType. A second status with the same type replaces the first, and a
        // null status throws.
        statuses.put(status.getComponentType(), status);
    }

    /**
     * @param statuses
     *            the statuses to set
     */
    public void setStatuses(Map<String, ComponentUpgradeStatus> statuses) {
        this.statuses = statuses;
    }

    /**
     * @return the statuses
     */
    public Map<String, ComponentUpgradeStatus> getStatuses() {
        return statuses;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // errorMessages is not included in this output.
        builder.append("UpgradeStatusSummary [statuses=").append(statuses).append("]");
        return builder.toString();
    }

}
