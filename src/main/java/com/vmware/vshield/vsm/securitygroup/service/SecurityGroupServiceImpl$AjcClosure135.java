/*
 * Replays getSecurityGroupByName through getSecurityGroupByName_aroundBody134 when around advice
 * proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure135 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure135(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target and both strings come from state slots 0 to 2; the join point is in slot 3.
		return SecurityGroupServiceImpl.getSecurityGroupByName_aroundBody134((SecurityGroupServiceImpl)state[0],(String)state[1],(String)state[2],(JoinPoint)state[3]);
	}
}
