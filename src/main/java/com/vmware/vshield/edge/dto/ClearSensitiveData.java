package com.vmware.vshield.edge.dto;

/**
 * Objects implementing this interface can be cleared of sensitive data.
 */
public interface ClearSensitiveData {
    /**
     * Clears the sensitive fields of the current object.
     */
    void clearSensitiveData();
}
