/*
 * Replays a listAll call through listAll_aroundBody110 when around advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure111 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure111(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is taken from args[0]; only the join point is read from state.
		return SecurityGroupServiceImpl.listAll_aroundBody110((SecurityGroupServiceImpl)args[0],(JoinPoint)state[1]);
	}
}
