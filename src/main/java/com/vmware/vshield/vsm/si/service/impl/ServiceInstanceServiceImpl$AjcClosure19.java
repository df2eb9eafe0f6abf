/*
 * Lets around advice proceed into addClusterToServiceInstanceRuntimeInfo_aroundBody18 with two
 * stored Strings and the JoinPoint describing the intercepted call.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure19 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure19(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The primitive boolean result is boxed with Conversions.booleanObject because run returns
		// Object, and state[3] passes the JoinPoint through to the body.
		return Conversions.booleanObject(ServiceInstanceServiceImpl.addClusterToServiceInstanceRuntimeInfo_aroundBody18((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]));
	}
}
