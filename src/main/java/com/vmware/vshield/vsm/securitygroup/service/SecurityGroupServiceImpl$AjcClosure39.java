/*
 * Resumes add_aroundBody38, the variant with a RelationshipType and three flags, reading every
 * argument from state, the instance included, so the args array given to run is ignored.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.modelsupport.RelationshipType;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure39 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure39(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target is state[0], the instance captured when the closure was built, not args[0];
		// the three flags in state[4] to state[6] are unboxed one by one.
		SecurityGroupServiceImpl.add_aroundBody38((SecurityGroupServiceImpl) state[0], (String) state[1],
				(Collection) state[2], (RelationshipType) state[3], Conversions.booleanValue(state[4]),
				Conversions.booleanValue(state[5]), Conversions.booleanValue(state[6]), (JoinPoint) state[7]);
		return null;
	}
}
