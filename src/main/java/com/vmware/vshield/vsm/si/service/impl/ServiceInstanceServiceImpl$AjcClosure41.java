/*
 * Lets around advice proceed into addBridgeMapping_aroundBody40 with a String, a boxed long, a Set
 * and a Map held in state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure41 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure41(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The Set and Map are passed as raw types, so their element types are not checked at this
		// point, and run returns null.
		ServiceInstanceServiceImpl.addBridgeMapping_aroundBody40((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), (java.util.Set) state[3], (Map) state[4]);
		return null;
	}
}
