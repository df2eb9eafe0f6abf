/*
 * Lets around advice proceed into updateServiceInstanceRuntimeNicInfo_aroundBody48 with a String,
 * a boxed long and a List.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure49 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure49(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The List is cast as a raw type, so its elements are not type-checked here; the target is
		// args[0] and null is returned.
		ServiceInstanceServiceImpl.updateServiceInstanceRuntimeNicInfo_aroundBody48((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), (java.util.List) state[3]);
		return null;
	}
}
