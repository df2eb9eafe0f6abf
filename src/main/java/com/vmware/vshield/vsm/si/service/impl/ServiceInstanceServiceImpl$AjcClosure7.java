/*
 * Lets around advice proceed into delete_aroundBody6 with the String held in state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceServiceImpl$AjcClosure7 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure7(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target comes from args[0]; nothing is returned, so run yields null.
		ServiceInstanceServiceImpl.delete_aroundBody6((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1]);
		return null;
	}
}
