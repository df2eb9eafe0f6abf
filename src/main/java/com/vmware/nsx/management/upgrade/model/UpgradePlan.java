package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Upgrade plan contains one ComponentUpgradePlan per NSX component participating in the upgrade.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpgradePlan {

    /**
     * Getters are hidden from Jackson, so JSON is mapped through these annotated fields.
     */
    @JsonProperty("upgrade_status")
    private UpgradeStatus upgradeStatus;

    @JsonProperty("error_message")
    private List<String> errorMessages;

    @JsonProperty("target_version")
    private String targetVersion;

    @JsonProperty("component_plans")
    private Map<String, ComponentUpgradePlan> componentPlans;

    @JsonProperty("upgrade_plan_global_settings")
    private UpgradePlanGlobalSettings upgradePlanGlobalSettings;

    /**
     * With NON_NULL, a null plan field is left out of serialized JSON instead of appearing as
     * null.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("host_upgrade_plan")
    private ComponentUpgradePlan hostUpgradePlan;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("edge_upgrade_plan")
    private ComponentUpgradePlan edgeUpgradePlan;
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("ccp_upgrade_plan")
    private ComponentUpgradePlan ccpUpgradePlan;

    public UpgradePlan() {
    }

    /**
     * @return the upgradePlanGlobalSettings
     */
    public UpgradePlanGlobalSettings getUpgradePlanGlobalSettings() {
        // Created lazily with its defaults, where every flag is true, so this getter never returns
        // null. After setting null, the next call returns fresh defaults.
        if (upgradePlanGlobalSettings == null) {
            upgradePlanGlobalSettings = new UpgradePlanGlobalSettings();
        }
        return upgradePlanGlobalSettings;
    }

    /**
     * @param upgradePlanGlobalSettings
     *            the upgradePlanGlobalSettings to set
     */
    public void setUpgradePlanGlobalSettings(UpgradePlanGlobalSettings upgradePlanGlobalSettings) {
        this.upgradePlanGlobalSettings = upgradePlanGlobalSettings;
    }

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
     * @param errorMessage
     *            the errorMessage to add
     */
    public void addErrorMessage(String errorMessage) {
        // The list is created on the first add, so getErrorMessages returns null until a message
        // is added or set.
        if (errorMessages == null) {
            errorMessages = new ArrayList<String>(1);
        }
        errorMessages.add(errorMessage);
    }

    /**
     * @return the status
     */
    public UpgradeStatus getUpgradeStatus() {
        return upgradeStatus;
    }

    /**
     * @param upgradeStatus
     *            the status to set
     */
    public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    /**
     * @return the componentPlans
     */
    public Map<String, ComponentUpgradePlan> getComponentPlans() {
        return componentPlans;
    }

    /**
     * @param componentType
     *            the type of the component to get the plan for
     * @return the ComponentUpgradePlan for the component with the given type
     */
    public ComponentUpgradePlan getComponentPlan(String componentType) {
        // Throws NullPointerException while componentPlans is still null, before any add or set.
        // An unknown type returns null.
        return componentPlans.get(componentType);
    }

    /**
     * @param componentPlan
     *            the ComponentUpgradePlan to add, keyed by its component type
     */
    public void addComponentPlan(ComponentUpgradePlan componentPlan) {
        if (componentPlans == null) {
            componentPlans = new HashMap<String, ComponentUpgradePlan>();
        }
        // A null plan throws here. A second plan with the same type replaces the first.
        componentPlans.put(componentPlan.getComponentType(), componentPlan);
    }

    /**
     * @param componentPlans
     *            the componentPlans to set
     */
    public void setComponentPlans(Map<String, ComponentUpgradePlan> componentPlans) {
        this.componentPlans = componentPlans;
    }

    /**
     * @return the hostUpgradePlan
     */
    public ComponentUpgradePlan getHostUpgradePlan() {
        return hostUpgradePlan;
    }

    /**
     * @param hostUpgradePlan
     *            the plan to add to the component plans as type HOST
     */
    public void setHostUpgradePlan(ComponentUpgradePlan hostUpgradePlan) {
        // A null plan is ignored. Otherwise the plan goes into componentPlans under "HOST" and
        // replaces any plan already filed there.
        if (hostUpgradePlan != null) {
            // The type must be set before adding, because addComponentPlan keys by
            // getComponentType. It also overwrites whatever type the plan carried.
            hostUpgradePlan.setComponentType("HOST");
            addComponentPlan(hostUpgradePlan);
        }
    }

    /**
     * @return the edgeUpgradePlan
     */
    public ComponentUpgradePlan getEdgeUpgradePlan() {
        return edgeUpgradePlan;
    }

    /**
     * @param edgeUpgradePlan
     *            the plan to add to the component plans as type EDGE
     */
    public void setEdgeUpgradePlan(ComponentUpgradePlan edgeUpgradePlan) {
        if (edgeUpgradePlan != null) {
            // Same as the host setter, but the key is "EDGE".
            edgeUpgradePlan.setComponentType("EDGE");
            addComponentPlan(edgeUpgradePlan);
        }
    }

    /**
     * @return the ccpUpgradePlan
     */
    public ComponentUpgradePlan getCcpUpgradePlan() {
        return ccpUpgradePlan;
    }

    /**
     * @param ccpUpgradePlan
     *            the plan to add to the component plans as type CCP
     */
    public void setCcpUpgradePlan(ComponentUpgradePlan ccpUpgradePlan) {
        if (ccpUpgradePlan != null) {
            // Same as the host setter, but the key is "CCP".
            ccpUpgradePlan.setComponentType("CCP");
            addComponentPlan(ccpUpgradePlan);
        }
    }

    /**
     * @return the targetVersion
     */
    public String getTargetVersion() {
        return targetVersion;
    }

    /**
     * @param targetVersion
     *            the targetVersion to set
     */
    public void setTargetVersion(String targetVersion) {
        this.targetVersion = targetVersion;
    }

}
