/*
 * Replays getApplicableMemberTypes through getApplicableMemberTypes_aroundBody114 when around
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure115 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure115(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is args[0]; the string and the join point are in state slots 1 and 2.
		return SecurityGroupServiceImpl.getApplicableMemberTypes_aroundBody114((SecurityGroupServiceImpl)args[0],(String)state[1],(JoinPoint)state[2]);
	}
}
