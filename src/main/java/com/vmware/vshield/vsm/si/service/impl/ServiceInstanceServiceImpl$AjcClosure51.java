/*
 * Lets around advice proceed into getServiceInstanceRuntimeOperationTemplate_aroundBody50 with a
 * String and two boxed longs.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure51 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure51(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[2] and state[3] are unboxed in order, so swapping them when building state would
		// swap the body's two long parameters.
		return ServiceInstanceServiceImpl.getServiceInstanceRuntimeOperationTemplate_aroundBody50((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]));
	}
}
