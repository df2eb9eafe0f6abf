/*
 * Lets around advice proceed into getServiceInstancesByCluster_aroundBody26, passing the String
 * captured in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure27 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure27(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The body's result is returned unchanged to the advice, and the target is args[0].
		return ServiceInstanceServiceImpl.getServiceInstancesByCluster_aroundBody26((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
	}
}
