/*
 * Holds an int id, a name and an enabled flag, with plain accessors.
 */
package com.vmware.vshield.vsm.vdn.model;

public class ResourceDefModel {

    private int id;
    private String name;
    /**
     * Primitive, so it reads false until set, just as id reads 0.
     */
    private boolean enabled;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
