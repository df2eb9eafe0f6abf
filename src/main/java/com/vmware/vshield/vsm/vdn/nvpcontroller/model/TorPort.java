package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

/**
 * A port of a hardware gateway switch, as the controller cluster reports it.
 */
public class TorPort {

    private String id;
    private String description;
    private String[] faults;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
