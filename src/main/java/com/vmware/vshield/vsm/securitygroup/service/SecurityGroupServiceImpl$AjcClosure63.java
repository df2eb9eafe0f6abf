/*
 * Resumes getHiddenDynamicSetId_aroundBody62 for around advice, with the target from args[0] and
 * the string id from state[1], returning the body's result as is.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure63 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure63(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.getHiddenDynamicSetId_aroundBody62((SecurityGroupServiceImpl) args[0],
				(String) state[1]);
	}
}
