/*
 * Lets around advice proceed into deleteServiceInstanceRuntimeInfo_aroundBody14 with a stored
 * String and a boxed long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure15 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure15(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceServiceImpl.deleteServiceInstanceRuntimeInfo_aroundBody14((ServiceInstanceServiceImpl) args[0],(java.lang.String) state[1], Conversions.longValue(state[2]));
		// The body returns nothing, yet run must yield an Object, so null is handed back to the
		// advice.
		return null;
	}
}
