/*
 * Resumes addIfAbsent_aroundBody26 for around advice, unpacking a string, a collection and the
 * join point from state and taking the target instance from args.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure27 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure27(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.addIfAbsent_aroundBody26((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Collection) state[2], (JoinPoint) state[3]);
		// The body is void, so null goes back to the advice.
		return null;
	}
}
