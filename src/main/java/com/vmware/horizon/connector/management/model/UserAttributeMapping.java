/*
 * Pairs an identity manager attribute name with the directory attribute it is read from, both as
 * plain strings, and gives the pair value equality.
 */
package com.vmware.horizon.connector.management.model;

import java.util.Objects;

/**
 * Maps a user attribute of the identity manager to the directory attribute it is read from.
 */
public class UserAttributeMapping {
    /**
     * Held as a String, not a HorizonAttribute, so the setter accepts any name; either field may
     * be null.
     */
    private String horizonAttribute;
    private String directoryAttribute;

    /**
     * Leaves both fields null until the setters run.
     */
    public UserAttributeMapping() {
    }

    public UserAttributeMapping(String horizonAttribute, String directoryAttribute) {
        this.horizonAttribute = horizonAttribute;
        this.directoryAttribute = directoryAttribute;
    }

    public String getHorizonAttribute() {
        return horizonAttribute;
    }

    public void setHorizonAttribute(String horizonAttribute) {
        this.horizonAttribute = horizonAttribute;
    }

    public String getDirectoryAttribute() {
        return directoryAttribute;
    }

    public void setDirectoryAttribute(String directoryAttribute) {
        this.directoryAttribute = directoryAttribute;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclasses pass this test.
        if (!(o instanceof UserAttributeMapping)) {
            return false;
        }
        UserAttributeMapping other = (UserAttributeMapping) o;
        // Objects.equals treats two nulls as equal, so two fresh no-arg mappings are equal.
        return Objects.equals(horizonAttribute, other.horizonAttribute)
                && Objects.equals(directoryAttribute, other.directoryAttribute);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal mappings get equal hash codes in
        // hashed collections.
        return Objects.hash(horizonAttribute, directoryAttribute);
    }
}
