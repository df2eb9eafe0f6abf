/*
 * Lets toSecurityPolicyDto(Policy, boolean, boolean) run inside the transaction advice; run
 * unboxes the captured populateActions and populateStatus flags and returns the DTO built by
 * newSecurityPolicyDtoBody.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PolicyConverter$AjcClosure7 extends AroundClosure {

   	public PolicyConverter$AjcClosure7(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.newSecurityPolicyDtoBody((PolicyConverter) args[0], (Policy) obj[1], Conversions.booleanValue(obj[2]), Conversions.booleanValue(obj[3]));
   	}
}
