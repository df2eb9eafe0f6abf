/*
 * Resumes getMembers_aroundBody70 for around advice, using the target from args[0] and the string
 * from state[1], and returns the body's result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure71 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure71(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getMembers_aroundBody70((SecurityGroupServiceImpl) args[0], (String) state[1]);
	}
}
