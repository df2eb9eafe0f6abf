/*
 * Replays a listAll call through listAll_aroundBody108 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure109 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure109(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// No arguments are carried: only the target at state[0] and the join point at state[1].
		return SecurityGroupServiceImpl.listAll_aroundBody108((SecurityGroupServiceImpl)state[0],(JoinPoint)state[1]);
	}
}
