package com.vmware.vcloud.api.presentation.entity.extensibility;

import java.io.Serializable;

/**
 * A name and value of an extension's own settings of a service offering.
 */
public class ExtensionParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    private String value;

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
