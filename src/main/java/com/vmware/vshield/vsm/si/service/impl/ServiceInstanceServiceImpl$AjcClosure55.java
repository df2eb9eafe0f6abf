/*
 * Lets around advice proceed into cleanupServiceInstanceRuntimeClusters_aroundBody54 with the
 * String held in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure55 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure55(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target comes from args[0], and run returns null since the body is void.
		ServiceInstanceServiceImpl.cleanupServiceInstanceRuntimeClusters_aroundBody54((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
		return null;
	}
}
