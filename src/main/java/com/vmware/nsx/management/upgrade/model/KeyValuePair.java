/*
 * Mutable Jackson-mapped pair of strings. Getters are hidden from auto-detection, so JSON reads
 * and writes go through the annotated key and value fields.
 */
package com.vmware.nsx.management.upgrade.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One key and value of a group's or an upgrade unit's extended configuration.
 */
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public class KeyValuePair {

    @JsonProperty("key")
    private String key;

    @JsonProperty("value")
    private String value;

    /**
     * No-argument constructor lets Jackson create the object before filling its fields.
     */
    public KeyValuePair() {
    }

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
