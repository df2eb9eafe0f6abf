/*
 * Resumes save_aroundBody4 and returns its result. It uses the instance saved in state[0], so a
 * target passed through args is never consulted.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure5 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure5(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		return SecurityGroupServiceImpl.save_aroundBody4((SecurityGroupServiceImpl) state[0], (SecurityGroup) state[1],
				(JoinPoint) state[2]);
	}
}
