/*
 * Lets around advice proceed into cleanupBridgeMappings_aroundBody36 with a stored String and a
 * boxed long.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure37 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure37(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target is taken from args[0], and because the call returns nothing, run yields null
		// to the advice.
		ServiceInstanceServiceImpl.cleanupBridgeMappings_aroundBody36((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]));
		return null;
	}
}
