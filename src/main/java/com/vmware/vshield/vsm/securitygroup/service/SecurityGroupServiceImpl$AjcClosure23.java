/*
 * Replays an add call under around advice: the target comes from args[0], while the string,
 * collection, flag and join point come from state[1] through state[4].
 */
package com.vmware.vshield.vsm.securitygroup.service;

import java.util.Collection;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure23 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure23(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		SecurityGroupServiceImpl.add_aroundBody22((SecurityGroupServiceImpl) args[0], (String) state[1],
				(Collection) state[2], Conversions.booleanValue(state[3]), (JoinPoint) state[4]);
		// The add body is void, so null is returned to the advice.
		return null;
	}
}
