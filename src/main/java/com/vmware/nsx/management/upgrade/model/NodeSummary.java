/*
 * Mutable bean counting how many nodes of one component type run one version. The setters store
 * values as given.
 */
package com.vmware.nsx.management.upgrade.model;

/**
 * Number of nodes of one component type that run one version.
 */
public class NodeSummary {

    private String componentType;
    private String componentVersion;
    /**
     * Starts at 0; nothing here keeps it non-negative or in step with any node list.
     */
    private int nodeCount;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentVersion() {
        return componentVersion;
    }

    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    public int getNodeCount() {
        return nodeCount;
    }

    public void setNodeCount(int nodeCount) {
        this.nodeCount = nodeCount;
    }

}
