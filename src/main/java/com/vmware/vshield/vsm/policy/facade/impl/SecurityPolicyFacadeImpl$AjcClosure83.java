/*
 * An AspectJ around closure that proceeds into SecurityPolicyFacadeImpl's addSecurityGroupBinding
 * body, passing two strings, a flag and the join point.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityPolicyFacadeImpl$AjcClosure83 extends
		AroundClosure {

	public SecurityPolicyFacadeImpl$AjcClosure83(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = ((Object[]) super.state);
		// state[3] is a boxed flag unwrapped by booleanValue, and state[4] hands the captured
		// JoinPoint on to the body.
		SecurityPolicyFacadeImpl.addSecurityGroupBinding_aroundBody82(
				(SecurityPolicyFacadeImpl) args[0], (String) state[1],
				(String) state[2], Conversions.booleanValue(state[3]),
				(JoinPoint) state[4]);
		// The wrapped body returns nothing, so run reports null back to the advice.
		return null;
	}

}
