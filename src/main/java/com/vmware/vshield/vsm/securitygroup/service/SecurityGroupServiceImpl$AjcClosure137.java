/*
 * Replays getSecurityGroupByName through getSecurityGroupByName_aroundBody136 when around advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure137 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure137(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is args[0]; both strings and the join point come from state slots 1 to 3.
		return SecurityGroupServiceImpl.getSecurityGroupByName_aroundBody136((SecurityGroupServiceImpl)args[0],(String)state[1],(String)state[2],(JoinPoint)state[3]);
	}
}
