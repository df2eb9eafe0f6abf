/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's
 * createChangedCategoryMapForPolicyCreation body for one SecurityPolicyDto.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.policy.dto.SecurityPolicyDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure87 extends
		AroundClosure {

	public SecurityPolicyFacadeImpl$AjcClosure87(
			Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) super.state);
		// args[0] is the facade instance and state[1] the DTO; whatever the body returns goes back
		// to the advice.
		return SecurityPolicyFacadeImpl
				.createChangedCategoryMapForPolicyCreation_aroundBody86(
						(SecurityPolicyFacadeImpl) args[0],
						(SecurityPolicyDto) state[1]);
	}

}
