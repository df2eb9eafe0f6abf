/*
 * Lets around advice proceed into applyServiceInstance_aroundBody28 with the String held in
 * state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure29 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure29(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target is args[0], and since the body is void, run returns null.
		ServiceInstanceServiceImpl.applyServiceInstance_aroundBody28((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
		return null;
	}
}
