/*
 * Resumes updateDynamicMembers_aroundBody58, the same shape as the aroundBody56 closure except
 * that the target instance is taken from args[0] instead of state[0].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure59 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure59(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateDynamicMembers_aroundBody58((SecurityGroupServiceImpl) args[0], (String) state[1],
				(LinkedHashMap) state[2], (JoinPoint) state[3]);
		// The body is void, so run returns null.
		return null;
	}
}
