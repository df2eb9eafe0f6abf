/*
 * Lets around advice proceed into get_aroundBody2, passing the String held in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure3 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure3(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The result passes back to the advice as is, with the target taken from args[0].
		return ServiceInstanceServiceImpl.get_aroundBody2((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
	}
}
