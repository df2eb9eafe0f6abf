/*
 * Resumes updateExcludeMembers_aroundBody40, reading the instance from state[0] rather than args,
 * so whatever array proceed passes in is not consulted.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure41 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure41(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.updateExcludeMembers_aroundBody40((SecurityGroupServiceImpl) state[0],
				(String) state[1], (Collection) state[2], (JoinPoint) state[3]);
		// The body is void, so null goes back to the advice.
		return null;
	}
}
