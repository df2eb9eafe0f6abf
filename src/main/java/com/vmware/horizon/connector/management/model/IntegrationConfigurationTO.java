/*
 * Serializable pair of integration flags, both false on a new instance or when absent from
 * incoming JSON.
 */
package com.vmware.horizon.connector.management.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Encapsulates integration configuration details.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IntegrationConfigurationTO implements Serializable {

    /**
     * Package-private fields; Jackson binds through the accessors, so the JSON names are enabled
     * and automaticConfigured.
     */
    boolean isEnabled;
    boolean isAutomaticConfigured;

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isAutomaticConfigured() {
        return isAutomaticConfigured;
    }

    public void setAutomaticConfigured(boolean automaticConfigured) {
        isAutomaticConfigured = automaticConfigured;
    }
}
