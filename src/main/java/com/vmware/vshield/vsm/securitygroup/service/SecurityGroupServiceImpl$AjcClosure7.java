/*
 * Resumes save_aroundBody6 and returns its result. Unlike the save_aroundBody4 closure, it takes
 * the instance from args[0] and reads only the group and join point from state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure7 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure7(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.save_aroundBody6((SecurityGroupServiceImpl) args[0], (SecurityGroup) state[1],
				(JoinPoint) state[2]);
	}
}
