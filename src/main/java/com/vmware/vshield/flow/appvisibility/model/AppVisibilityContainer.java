/*
 * Holds one container as an immutable value whose identity is its value and type. Name, validity
 * and the universal flag are carried along but play no part in equality, so hash sets and maps of
 * containers merge entries that differ only in those fields.
 */
package com.vmware.vshield.flow.appvisibility.model;

/**
 * A container seen in the analysed flows of a session (IP address, VM, IP set, security group,
 * application...): its name, value (id or address), type, validity and whether it is universal.
 */
public class AppVisibilityContainer {

    private String name;

    private String value;

    private String type;

    private Boolean isValid;

    private Boolean isUniversal;

    public AppVisibilityContainer(String name, String value, String type, Boolean isValid, Boolean isUniversal) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.isValid = isValid;
        this.isUniversal = isUniversal;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public Boolean getIsValid() {
        return isValid;
    }

    public Boolean getIsUniversal() {
        return isUniversal;
    }

    /**
     * Combines the two as value hash times 31 plus type hash, with null counted as 0, which keeps
     * it consistent with equals.
     */
    @Override
    public int hashCode() {
        return (value == null ? 0 : value.hashCode()) * 31 + (type == null ? 0 : type.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AppVisibilityContainer)) {
            return false;
        }
        AppVisibilityContainer other = (AppVisibilityContainer) obj;
        // Two nulls count as equal here; a null or non-container argument has already returned
        // false.
        return (value == null ? other.value == null : value.equals(other.value))
                && (type == null ? other.type == null : type.equals(other.type));
    }

    @Override
    public String toString() {
        return "AppVisibilityContainer [name=" + name + ", value=" + value + ", type=" + type + ", isValid=" + isValid
                + ", isUniversal=" + isUniversal + "]";
    }
}
