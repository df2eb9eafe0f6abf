/*
 * Resumes delete for AspectJ around advice with the captured id, flag and join point.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure15 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure15(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Slot 2 holds the flag boxed, so Conversions unboxes it to a primitive boolean.
		SecurityGroupServiceImpl.delete_aroundBody14((SecurityGroupServiceImpl)args[0], (String)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
		return null;
	}
}
