/*
 * Lets around advice proceed into addClusterToServiceInstanceRuntimeInfo_aroundBody20, a different
 * body from the one closure 19 calls, with two stored Strings and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure21 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure21(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Unlike closure 19, the target is read from state[0], not args, so whatever proceed
		// passes is ignored and the instance fixed at construction is used.
		return Conversions.booleanObject(ServiceInstanceServiceImpl.addClusterToServiceInstanceRuntimeInfo_aroundBody20((com.vmware.vshield.vsm.si.service.impl.ServiceInstanceServiceImpl) state[0], (java.lang.String) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]));
	}
}
