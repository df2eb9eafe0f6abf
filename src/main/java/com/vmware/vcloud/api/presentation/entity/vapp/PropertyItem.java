package com.vmware.vcloud.api.presentation.entity.vapp;

import java.io.Serializable;

/**
 * A property of a product section: its key, its default value, and whether it holds a password.
 */
public class PropertyItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;
    private final String defaultValue;
    private final boolean password;

    public PropertyItem(String key, String defaultValue, boolean password) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.password = password;
    }

    public String getKey() {
        return key;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public boolean isPassword() {
        return password;
    }
}
