/*
 * Replays getApplicableSecurityGroups through getApplicableSecurityGroups_aroundBody128 when
 * around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure129 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure129(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// No join point is passed: only the target from args[0] and the string from state[1].
		return SecurityGroupServiceImpl.getApplicableSecurityGroups_aroundBody128(((SecurityGroupServiceImpl)args[0]),(String)state[1]);
	}
}
