/*
 * Lets around advice proceed into deleteBridgeMapping_aroundBody38 with a String, a boxed long and
 * a Map from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure39 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure39(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The Map is cast as a raw type, so its key and value types are not checked here, and null
		// is returned since the body is void.
		ServiceInstanceServiceImpl.deleteBridgeMapping_aroundBody38((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), (Map) state[3]);
		return null;
	}
}
