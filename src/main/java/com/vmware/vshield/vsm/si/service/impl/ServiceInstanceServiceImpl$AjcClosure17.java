/*
 * Lets around advice proceed into updateServiceInstanceRuntimeInfo_aroundBody16 with a stored
 * String and ServiceInstanceRuntimeInfo.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure17 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure17(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The casts throw ClassCastException if state slots 1 and 2 hold other types, and null is
		// returned because the body is void.
		ServiceInstanceServiceImpl.updateServiceInstanceRuntimeInfo_aroundBody16((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], (com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo) state[2]);
		return null;
	}
}
