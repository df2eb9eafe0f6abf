/*
 * Synchronisation states of a policy, each carrying the text used by toString and matched by
 * fromString.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

public enum PolicyStatusEnum {

    IN_PROGRESS("in_progress"), 
    IN_SYNC("in_sync"), 
    OUT_OF_SYNC("out_of_sync"), 
    PENDING("pending"); 

    String value;

    private PolicyStatusEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Only null is rejected up front; an empty or unknown string runs through the loop and throws
     * InvalidArgumentException. Matching ignores case, so "IN_SYNC" returns IN_SYNC.
     */
    public static PolicyStatusEnum fromString(String value) {
        if (value != null) {
            for (PolicyStatusEnum category : values()) {
                if (value.equalsIgnoreCase(category.value)) {
                    return category;
                }
            }
        }
        throw new InvalidArgumentException(ErrorCode.INVALID_POLICY_STATUS, value);
    }
    
}
