/*
 * Mutable bean describing one node by id, display name, component type and component version. It
 * can be built empty for setters, or in one step.
 */
package com.vmware.nsx.management.upgrade.model;

/**
 * A node of a component and the version it runs.
 */
public class NodeInfo {

    private String id;
    private String displayName;
    private String componentType;
    private String componentVersion;

    /**
     * Leaves every field null for callers that fill the node through setters.
     */
    public NodeInfo() {
    }

    /**
     * Argument order puts componentVersion before componentType, unlike the field order. Swapping
     * them still compiles because both are strings.
     */
    public NodeInfo(String id, String displayName, String componentVersion, String componentType) {
        this.id = id;
        this.displayName = displayName;
        this.componentVersion = componentVersion;
        this.componentType = componentType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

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

}
