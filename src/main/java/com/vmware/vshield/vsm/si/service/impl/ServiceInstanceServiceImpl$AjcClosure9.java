/*
 * Lets around advice proceed into getServiceInstanceRuntimeInfos_aroundBody8 with the String
 * stored in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure9 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure9(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result, whatever its type, goes back to the advice unchanged as an Object.
		return ServiceInstanceServiceImpl.getServiceInstanceRuntimeInfos_aroundBody8((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
	}
}
