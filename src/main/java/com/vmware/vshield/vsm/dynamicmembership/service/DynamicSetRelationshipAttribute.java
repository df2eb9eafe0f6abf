package com.vmware.vshield.vsm.dynamicmembership.service;

/**
 * Extended attributes kept on the relationship between a dynamic set and its subsets. RANK
 * holds the position of the subset within its parent set.
 */
public enum DynamicSetRelationshipAttribute {
    RANK("rank");

    private final String key;

    private DynamicSetRelationshipAttribute(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
