/*
 * Marks how a policy action changed; each constant's text form is exactly its name.
 */
package com.vmware.vshield.vsm.policy.utils;

public enum PolicyActionStatus {
    ADDED, 
    REMOVED, 
    CHANGED, 
    UNCHANGED;
    
    private String value;

    private PolicyActionStatus() {
        value = name();
    }

    @Override
    public String toString() {
        return value.toString();
    }
    
}
