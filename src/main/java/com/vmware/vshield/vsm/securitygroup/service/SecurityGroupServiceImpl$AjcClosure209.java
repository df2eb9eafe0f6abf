/*
 * Keeps the saved arguments of a getEffectiveMembers call so around advice can later resume the
 * real body and get its result.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure209 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure209(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target instance comes from args[0] and the string from state[1]; state[0] is not
		// read here.
		return SecurityGroupServiceImpl.getEffectiveMembers_aroundBody208((SecurityGroupServiceImpl) args[0],
				(String) state[1]);
	}
}
