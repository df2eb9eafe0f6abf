/*
 * Replays getApplicableMemberTypes through getApplicableMemberTypes_aroundBody112 when around
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure113 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure113(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target, the string and the join point all come from state slots 0 to 2.
		return SecurityGroupServiceImpl.getApplicableMemberTypes_aroundBody112((SecurityGroupServiceImpl)state[0],(String)state[1],(JoinPoint)state[2]);
	}
}
