package com.vmware.horizon.restapi.manager.media.sync.entity;

import java.util.List;

/**
 * A named attribute of a synced entity, with its values.
 */
public class SyncAttribute {
    private String name;
    private List<String> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
