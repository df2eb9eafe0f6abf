/*
 * Resumes getExcludeMembers_aroundBody74 for around advice, taking the target from args[0] and the
 * string from state[1], and returns its result unchanged.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure75 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure75(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getExcludeMembers_aroundBody74((SecurityGroupServiceImpl) args[0],
				(String) state[1]);
	}
}
