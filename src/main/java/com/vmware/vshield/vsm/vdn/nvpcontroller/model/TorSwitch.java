/*
 * Plain bean for one hardware gateway switch, holding a name, a description and an array of fault
 * strings.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * A switch of a hardware gateway, as the controller cluster reports it.
 */
public class TorSwitch {

    private String name;
    private String description;
    /**
     * Stored and returned by reference; null until set, which differs from an empty array of
     * faults.
     */
    private String[] faults;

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

    public String[] getFaults() {
        return faults;
    }

    public void setFaults(String[] faults) {
        this.faults = faults;
    }
}
