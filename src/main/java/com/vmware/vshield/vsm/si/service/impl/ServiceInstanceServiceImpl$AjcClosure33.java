/*
 * Lets around advice proceed into updateRuntimeNicBridgedVlanId_aroundBody32 with a String, two
 * longs and an int taken from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure33 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure33(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[2] and state[3] are unboxed with Conversions.longValue and state[4] with
		// Conversions.intValue, keeping the body's primitive parameter order.
		ServiceInstanceServiceImpl.updateRuntimeNicBridgedVlanId_aroundBody32((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), Conversions.intValue(state[4]));
		return null;
	}
}
