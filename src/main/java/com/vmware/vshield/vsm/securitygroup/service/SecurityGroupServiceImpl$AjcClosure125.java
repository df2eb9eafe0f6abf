/*
 * Replays getApplicableMembers through getApplicableMembers_aroundBody124 when around advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure125 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure125(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target, the string and the join point are read from state slots 0 to 2.
		return SecurityGroupServiceImpl.getApplicableMembers_aroundBody124((SecurityGroupServiceImpl)state[0],(String)state[1],(JoinPoint)state[2]);
	}
}
