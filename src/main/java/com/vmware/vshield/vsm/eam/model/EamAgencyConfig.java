/*
 * Mutable settings describing an agency: its name and id, the agent name, the per-agent
 * configurations, the target cluster, network and datastore IDs, and three deployment flags. Every
 * setter assigns by reference, so a list a caller changes after passing it in is changed here too.
 * No setter validates its value.
 */
package com.vmware.vshield.vsm.eam.model;

import java.util.List;

public class EamAgencyConfig {
    /**
     * agencyName, eamAgentConfigs and clusterIds start null, and so by default do agentName,
     * networkIds and datastoreIds. Code reading these lists has to handle null before any setter
     * runs.
     */
    private String agencyName = null;
    private String agentName;
    private List<EamAgentConfig> eamAgentConfigs = null;
    private List<String> clusterIds = null;
    private List<String> networkIds;

    private List<String> datastoreIds;

    private boolean markAgentVmsAvailableAferPowerOn;
    private boolean markAgentVmsAvailableAferProvisioning;
    private boolean manuallyProvisioned;
    private String agencyId;

    /**
     * Sets the three flags to false explicitly and gives agencyId a non-null starting value. That
     * leaves agencyId the only string field that is not null on a fresh instance.
     */
    public EamAgencyConfig() {
        this.setMarkAgentVmsAvailableAferPowerOn(false);
        this.setMarkAgentVmsAvailableAferProvisioning(false);
        this.setManuallyProvisioned(false);
        agencyId = "";
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public List<EamAgentConfig> getEamAgentConfigs() {
        return eamAgentConfigs;
    }

    public void setEamAgentConfigs(List<EamAgentConfig> eamAgentConfigs) {
        this.eamAgentConfigs = eamAgentConfigs;
    }

    public List<String> getClusterIds() {
        return clusterIds;
    }

    public void setClusterIds(List<String> clusterIds) {
        this.clusterIds = clusterIds;
    }

    public void setNetworkIds(List<String> networkIds) {
        this.networkIds = networkIds;
    }

    public List<String> getNetworkIds() {
        return networkIds;
    }

    public boolean isMarkAgentVmsAvailableAferPowerOn() {
        return markAgentVmsAvailableAferPowerOn;
    }

    public void setMarkAgentVmsAvailableAferPowerOn(boolean markAgentVmsAvailableAferPowerOn) {
        this.markAgentVmsAvailableAferPowerOn = markAgentVmsAvailableAferPowerOn;
    }

    public boolean isMarkAgentVmsAvailableAferProvisioning() {
        return markAgentVmsAvailableAferProvisioning;
    }

    public void setMarkAgentVmsAvailableAferProvisioning(boolean markAgentVmsAvailableAferProvisioning) {
        this.markAgentVmsAvailableAferProvisioning = markAgentVmsAvailableAferProvisioning;
    }

    /**
     * Prints the names, agent configs and ID lists but leaves out agencyId and the three flags.
     * Each nested EamAgentConfig is rendered through its own toString.
     */
    @Override
    public String
            toString() {
        return new StringBuilder("EamAgencyConfig [agencyName=").append(agencyName).append(", agentName=").append(
                agentName).append(", eamAgentConfigs=").append(eamAgentConfigs).append(", clusterIds=").append(
                clusterIds).append(", networkIds=").append(networkIds).append(", datastoreIds=").append(datastoreIds)
                .append("]").toString();
    }

    public void setManuallyProvisioned(boolean manuallyProvisioned) {
        this.manuallyProvisioned = manuallyProvisioned;
    }

    public boolean isManuallyProvisioned() {
        return manuallyProvisioned;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setDatastoreIds(List<String> datastoreIds) {
        this.datastoreIds = datastoreIds;
    }

    public List<String> getDatastoreIds() {
        return datastoreIds;
    }

}
