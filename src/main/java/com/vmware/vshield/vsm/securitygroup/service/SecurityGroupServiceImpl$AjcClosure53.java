/*
 * Resumes updateMembers_aroundBody52, taking the instance from args[0] rather than state, plus the
 * string, collection, unboxed boolean and join point held in state[1] through state[4].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure53 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure53(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateMembers_aroundBody52((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Collection) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		// The body is void, so null is returned.
		return null;
	}
}
