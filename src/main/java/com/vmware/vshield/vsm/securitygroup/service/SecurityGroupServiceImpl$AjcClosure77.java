/*
 * Resumes getExcludeMembers_aroundBody76, the variant with an extra Class argument, reading the
 * string and the Class from state[1] and state[2] and the target from args[0].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure77 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure77(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getExcludeMembers_aroundBody76((SecurityGroupServiceImpl) args[0],
				(String) state[1], (Class) state[2]);
	}
}
