/*
 * Lets around advice proceed into removeClusterFromServiceInstanceRuntimeInfo_aroundBody24 with
 * two stored Strings and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure25 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure25(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target is state[0], so the args passed to proceed are never read here, and null is
		// returned because the body yields nothing.
		ServiceInstanceServiceImpl.removeClusterFromServiceInstanceRuntimeInfo_aroundBody24((com.vmware.vshield.vsm.si.service.impl.ServiceInstanceServiceImpl) state[0], (java.lang.String) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
