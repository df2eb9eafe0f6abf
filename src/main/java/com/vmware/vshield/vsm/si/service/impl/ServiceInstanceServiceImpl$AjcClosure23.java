/*
 * Lets around advice proceed into removeClusterFromServiceInstanceRuntimeInfo_aroundBody22 with
 * two stored Strings and a JoinPoint.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure23 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure23(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target comes from args[0], whereas closure 25 reaches aroundBody24 with its target
		// from state[0]. null is returned for the void body.
		ServiceInstanceServiceImpl.removeClusterFromServiceInstanceRuntimeInfo_aroundBody22((ServiceInstanceServiceImpl) args[0],(java.lang.String) state[1], (java.lang.String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
		return null;
	}
}
