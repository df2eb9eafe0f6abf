/*
 * Holds a vendor's name-to-value preferences for a service, and XStream writes them as
 * serviceVendorPreferences.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;

/**
 * Vendor preferences of a service, by name.
 */
@XStreamAlias("serviceVendorPreferences")
public class ServiceVendorPreferencesDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The map is stored by reference. It may be null. A duplicate key keeps only its last value.
     */
    private Map<String, String> preferences;

    public Map<String, String> getPreferences() {
        return preferences;
    }

    public void setPreferences(Map<String, String> preferences) {
        this.preferences = preferences;
    }
}
