/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's getSecurityPolicies body
 * with the list, paging info and two boolean flags captured in state.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure77 extends
		AroundClosure {

	public SecurityPolicyFacadeImpl$AjcClosure77(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) super.state);
		// state[3] and state[4] arrive boxed, so booleanValue unwraps them before the call; the
		// body's result is passed back unchanged.
		return SecurityPolicyFacadeImpl
				.getSecurityPolicies_aroundBody76((SecurityPolicyFacadeImpl) args[0],
						(List) state[1], (PagingInfo) state[2],
						Conversions
								.booleanValue(state[3]),
						Conversions
								.booleanValue(state[4]));
	}
}
