/*
 * Lets around advice proceed into getServiceInstanceRuntimeInfo_aroundBody10 with a String and a
 * long captured at interception.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure11 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure11(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[2] holds the long boxed, so Conversions.longValue unboxes it before the call, and
		// the target is args[0].
		return ServiceInstanceServiceImpl.getServiceInstanceRuntimeInfo_aroundBody10((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]));
	}
}
