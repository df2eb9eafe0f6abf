package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.LinkedHashMap;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Resumes updateDynamicMembers_aroundBody60 with a SecurityGroup, a LinkedHashMap and a flag from
 * state, and returns its boolean result to the advice.
 */
public class SecurityGroupServiceImpl$AjcClosure61 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure61(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The primitive boolean result is boxed with Conversions.booleanObject because run must
		// return an Object.
		return Conversions.booleanObject(SecurityGroupServiceImpl.updateDynamicMembers_aroundBody60((SecurityGroupServiceImpl) args[0],
				(SecurityGroup) state[1], (LinkedHashMap) state[2], Conversions.booleanValue(state[3])));
	}
}
