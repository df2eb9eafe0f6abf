/*
 * Lets toPolicyDo(SecurityPolicyDto) run inside the transaction advice; run passes the captured
 * DTO to toPolicyDoFromDtoBody and returns the newly built Policy.
 */
package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.aspectj.runtime.internal.AroundClosure;

public class PolicyConverter$AjcClosure3 extends AroundClosure {

   	public PolicyConverter$AjcClosure3(Object[] args) {
   		super(args);
   	}

   	public Object run(Object[] args) {
   		Object[] obj = this.state;
   		return PolicyConverter.toPolicyDoFromDtoBody((PolicyConverter) args[0], (SecurityPolicyDto) obj[1]);
   	}
}
