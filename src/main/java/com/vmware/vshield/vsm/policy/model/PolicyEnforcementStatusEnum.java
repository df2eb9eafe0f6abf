/*
 * Status values for policy enforcement, each carrying the lower-case text returned by toString and
 * matched by fromString.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;

import org.springframework.util.StringUtils;

public enum PolicyEnforcementStatusEnum {

    ENFORCED("enforced"), 
    NOT_ENFORCED("not_enforced"), 
    PUBLISHED("published"), 
    UNPUBLISHED("unpublished"), 
    INPROGRESS("in_progress"), 
    PUBLISH_FAILED("publish_failed"), 
    PUBLISH_IN_PROGRESS("publish_in_progress"), 
    DELETED("deleted"), 
    /**
     * The realization states are written as "yes" and "no" rather than as status words.
     */
    REALIZED("yes"), 
    NOT_REALIZED("no"), 
    /**
     * Unlike the other values, this one has a space and capitals; fromString still matches it in
     * any case, such as "not found".
     */
    NOT_FOUND("Not Found"), 
    IN_SYNC("in_sync"), 
    OUT_OF_SYNC("out_of_sync"), 
    UNKNOWN("unknown"), 
    PENDING("pending"); 

    String value;

    private PolicyEnforcementStatusEnum(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * hasText rejects null, empty and whitespace-only input. Matching is against the stored text,
     * not the constant name, so "IN_PROGRESS" resolves to INPROGRESS, while "in progress" matches
     * nothing and throws InvalidArgumentException carrying the original value.
     */
    public static PolicyEnforcementStatusEnum fromString(String value) {
        if (StringUtils.hasText(value)) {
            for (PolicyEnforcementStatusEnum status : values()) {
                if (value.equalsIgnoreCase(status.value)) {
                    return status;
                }
            }
        }
        throw new InvalidArgumentException(ErrorCode.INVALID_POLICY_STATUS, value);
    }
}
