/*
 * Replays getSecurityGroups with a string and a flag through getSecurityGroups_aroundBody130 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure131 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure131(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is args[0]; the boxed boolean in state[2] is unwrapped before the call, and
		// no join point is passed.
		return SecurityGroupServiceImpl.getSecurityGroups_aroundBody130(((SecurityGroupServiceImpl)args[0]),(String)state[1],Conversions.booleanValue(state[2]));
	}
}
