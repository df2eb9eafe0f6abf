/*
 * Resumes updateMembers_aroundBody50 with everything read from state: the instance in state[0],
 * then the string, the collection, a boxed boolean that Conversions unboxes, and the join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure51 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure51(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateMembers_aroundBody50((SecurityGroupServiceImpl) state[0], (String) state[1],
				(Collection) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		// The body is void, so null is returned.
		return null;
	}
}
