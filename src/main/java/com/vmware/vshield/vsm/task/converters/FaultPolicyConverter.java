/*
 * Turns a task's fault-handling policy model into its transfer object, copying the retry interval
 * and retry limit and translating the policy type into the DTO's own action enum; a null policy
 * gives null, and any type without a matching case maps to UNKNOWN.
 */
package com.vmware.vshield.vsm.task.converters;

import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.dto.FaultPolicyDto;
import com.vmware.vshield.vsm.task.model.TaskPolicy;

public class FaultPolicyConverter {
    public static FaultPolicyDto toDto(TaskPolicy policy) {
        if (policy == null) return null;

        FaultPolicyDto dto = new FaultPolicyDto();
        dto.setFaultAction(getAction(policy.getPolicyType()));
        dto.setRetryInterval(policy.getRetryIntervalMillis());
        dto.setRetryLimit(policy.getRetryLimit());
        return dto;
    }

    /**
     * The type must be non-null, since a switch on a null enum throws NullPointerException.
     */
    private static FaultPolicyDto.Action getAction(FaultPolicy.Type type) {
        switch (type) {
            case RETRY:
                return FaultPolicyDto.Action.RETRY;

            case ABORT:
                return FaultPolicyDto.Action.ABORT;

            case ROLLBACK:
                return FaultPolicyDto.Action.ROLLBACK;

            case ROLLBACK_RETRY:
                return FaultPolicyDto.Action.ROLLBACK_RETRY;

            case IGNORE: {
                return FaultPolicyDto.Action.IGNORE;
            }

            default: {
                return FaultPolicyDto.Action.UNKNOWN;
            }
        }
    }
}
