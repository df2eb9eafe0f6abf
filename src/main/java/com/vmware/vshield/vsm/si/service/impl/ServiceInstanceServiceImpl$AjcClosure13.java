/*
 * Lets around advice proceed into addServiceInstanceRuntimeInfo_aroundBody12 using a stored String
 * and ServiceInstanceRuntimeInfo.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure13 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure13(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Only the target is read from args, and both method arguments come from state, so advice
		// cannot replace them through proceed.
		return ServiceInstanceServiceImpl.addServiceInstanceRuntimeInfo_aroundBody12((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], (com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeInfo) state[2]);
	}
}
