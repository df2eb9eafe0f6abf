/*
 * Replays getApplicableMembersByType through getApplicableMembersByType_aroundBody120 when around
 * advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure121 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure121(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is state[0], followed by the string, the Class and the join point in slots 1
		// to 3.
		return SecurityGroupServiceImpl.getApplicableMembersByType_aroundBody120((SecurityGroupServiceImpl)state[0],(String)state[1],(Class)state[2],(JoinPoint)state[3]);
	}
}
