package com.vmware.vcac.platform.rest.data;

/**
 * A reference to an entity with the label it is shown by.
 */
public class LabelledReference {

    private String id;
    private String label;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
