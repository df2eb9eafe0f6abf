/*
 * Lists the two recommendation kinds and maps a type string to one of them, falling back to ANY.
 */
package com.vmware.vshield.flow.appvisibility.model;

/**
 * Types of recommendations supported
 * 
 */
public enum AppVisibilityRecommendationType {
    IP_SET("IPSET"), ANY("ANY");

    private final String name;

    private AppVisibilityRecommendationType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }

    /**
     * @param typeString
     * @return matching type object if found otherwise default value
     */
    public static AppVisibilityRecommendationType getType(String typeString) {
        for (AppVisibilityRecommendationType objectType : values()) {
            // Compares against the stored name, not the constant name, after upper-casing the
            // input. So "ipset" gives IP_SET, while "IP_SET" or any other text gives ANY, and a
            // null input throws.
            if (objectType.getName().equals(typeString.toUpperCase())) {
                return objectType;
            }
        }
        return ANY;
    }
}
