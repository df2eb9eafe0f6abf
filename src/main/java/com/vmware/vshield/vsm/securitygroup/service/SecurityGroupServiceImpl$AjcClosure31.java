/*
 * Resumes addExcludeMembers_aroundBody30 under around advice, with the target from args[0] and the
 * string, collection and join point from state[1] through state[3].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure31 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure31(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.addExcludeMembers_aroundBody30((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Collection) state[2], (JoinPoint) state[3]);
		// The body is void, so run returns null.
		return null;
	}
}
