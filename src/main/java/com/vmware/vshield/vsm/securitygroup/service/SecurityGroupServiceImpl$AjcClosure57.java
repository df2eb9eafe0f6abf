/*
 * Resumes updateDynamicMembers_aroundBody56 for around advice, reading the instance from state[0]
 * along with the string, LinkedHashMap and join point, so the args array is ignored.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.LinkedHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure57 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure57(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateDynamicMembers_aroundBody56((SecurityGroupServiceImpl) state[0],
				(String) state[1], (LinkedHashMap) state[2], (JoinPoint) state[3]);
		// The body is void, so run returns null.
		return null;
	}
}
