/*
 * Replays getApplicableMembers through getApplicableMembers_aroundBody126 when around advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure127 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure127(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is args[0]; the string and the join point come from state slots 1 and 2.
		return SecurityGroupServiceImpl.getApplicableMembers_aroundBody126(((SecurityGroupServiceImpl)args[0]),(String)state[1],(JoinPoint)state[2]);
	}
}
