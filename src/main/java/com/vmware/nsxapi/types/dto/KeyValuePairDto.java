/*
 * Holds a serializable string key/value pair whose equality covers both the key and the value. Two
 * pairs with the same key but different values are therefore not equal.
 */
package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

public class KeyValuePairDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String key;
    private String value;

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

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // With key and value both null: 31 from the key step, then 961. A non-null field adds its
        // String hash at the matching step.
        hashRes = prime * hashRes + ((this.key == null) ? 0 : this.key.hashCode());
        hashRes = prime * hashRes + ((this.value == null) ? 0 : this.value.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Requires the exact class match, so subclasses never equal a plain KeyValuePairDto.
        if (obj == null || getClass() != obj.getClass()) return false;

        KeyValuePairDto other = (KeyValuePairDto) obj;
        // Null-safe on both fields: two null keys match, and a null key against a non-null key
        // fails.
        if (this.key == null) {
            if (other.key != null) return false;
        } else if (!this.key.equals(other.key)) return false;
        if (this.value == null) {
            if (other.value != null) return false;
        } else if (!this.value.equals(other.value)) return false;

        return true;
    }

}
