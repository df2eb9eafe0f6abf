/*
 * Resumes addExcludeMembersIfAbsent_aroundBody34 for around advice, taking the target from args[0]
 * and the string, collection and join point saved in state[1] through state[3].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure35 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure35(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.addExcludeMembersIfAbsent_aroundBody34((SecurityGroupServiceImpl) args[0],
				(String) state[1], (Collection) state[2], (JoinPoint) state[3]);
		// The body has no result, so null is returned.
		return null;
	}
}
