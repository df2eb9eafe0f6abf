package com.vmware.vshield.vsm.hosttunables.model;

/**
 * One host tunable by name and value, as the hosts and the REST API see it.
 */
public class HostTunable {

    private String name;
    private String value;

    public HostTunable() {
    }

    public HostTunable(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
