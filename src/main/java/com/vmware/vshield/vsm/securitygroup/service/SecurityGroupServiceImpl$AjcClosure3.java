/*
 * Resumes createObject_aroundBody2 for around advice and returns its result unchanged; the target
 * is read from args[0] and the five call arguments from state[1] through state[5].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure3 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure3(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// state[4] holds a boxed boolean, which Conversions.booleanValue unboxes before the call.
		return SecurityGroupServiceImpl.createObject_aroundBody2((SecurityGroupServiceImpl) args[0], (String) state[1],
				(SecurityGroup) state[2], (String) state[3], Conversions.booleanValue(state[4]), (JoinPoint) state[5]);
	}
}
