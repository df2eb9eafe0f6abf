/*
 * Resumes getMembers_aroundBody72, the variant that also takes a Class argument, reading the
 * string from state[1] and the Class from state[2].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure73 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure73(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getMembers_aroundBody72((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Class) state[2]);
	}
}
