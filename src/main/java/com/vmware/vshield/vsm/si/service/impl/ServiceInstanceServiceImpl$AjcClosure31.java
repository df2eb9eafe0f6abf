/*
 * Lets around advice proceed into resyncServiceInstancesOnHost_aroundBody30 with a stored
 * SIMessagingHelper, a String and the intercepted JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure31 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure31(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Everything, including the target in state[0], is read from state, so the args of proceed
		// have no effect, and null is returned for the void body.
		ServiceInstanceServiceImpl.resyncServiceInstancesOnHost_aroundBody30((ServiceInstanceServiceImpl) state[0], (com.vmware.vshield.vsm.si.messaging.service.SIMessagingHelper) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
