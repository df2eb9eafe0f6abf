/*
 * Rejects security policy DTOs whose non-blank name is longer than 227 characters; null DTOs, null
 * names and blank names pass.
 */
package com.vmware.vshield.vsm.policy.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.springframework.stereotype.Component;

@Component
public class SecurityPolicyValidator {

	public static int OBJECT_NAME_MAX_LENGTH = 227;
	
    public void validateSecurityPolicy(SecurityPolicyDto securityPolicy) {
        if (securityPolicy == null) {
            return;
        }
        
        String policyName = securityPolicy.getName();
        // Blankness is checked on the trimmed name but length on the raw one, so padding spaces
        // count toward the limit.
        if(policyName != null && policyName.trim().length() != 0 && (policyName.length() > OBJECT_NAME_MAX_LENGTH)) {
        	throw new InvalidParameterException(ErrorCode.INVALID_NAME_LENGTH, OBJECT_NAME_MAX_LENGTH);
        }
    }
}
