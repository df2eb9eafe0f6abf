/*
 * Carries a toPolicyDo(Policy, SecurityPolicyDto) call into the transaction advice: the
 * constructor keeps the converter, policy and DTO as state, and run calls toPolicyDoBody with them
 * and returns null.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;
import com.vmware.vshield.vsm.policy.model.Policy;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure1 extends AroundClosure {

   	public PolicyConverter$AjcClosure1(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		PolicyConverter.toPolicyDoBody((PolicyConverter) args[0], (Policy) obj[1], (SecurityPolicyDto) obj[2]);
   		return null;
   	}
}
