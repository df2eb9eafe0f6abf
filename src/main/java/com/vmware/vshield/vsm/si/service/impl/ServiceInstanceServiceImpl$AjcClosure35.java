/*
 * Lets around advice proceed into updateRuntimeNicVlans_aroundBody34 with a stored String and a
 * boxed long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure35 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure35(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The long in state[2] is unboxed first, and the body's return value goes back to the
		// advice unchanged.
		return ServiceInstanceServiceImpl.updateRuntimeNicVlans_aroundBody34((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]));
	}
}
