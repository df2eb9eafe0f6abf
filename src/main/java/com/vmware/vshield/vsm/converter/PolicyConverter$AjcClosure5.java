/*
 * Lets toSecurityPolicyDto(SecurityPolicyDto, Policy, boolean, boolean) run inside the transaction
 * advice; run unboxes the two captured flags, populateActions at index 3 and populateStatus at
 * index 4, calls toSecurityPolicyDtoBody, which fills the DTO in place, and returns null.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyConverter$AjcClosure5 extends AroundClosure {

   	public PolicyConverter$AjcClosure5(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		PolicyConverter.toSecurityPolicyDtoBody((PolicyConverter) args[0], (SecurityPolicyDto) obj[1], (Policy) obj[2], Conversions.booleanValue(obj[3]), Conversions.booleanValue(obj[4]));
   		return null;
   	}
}
