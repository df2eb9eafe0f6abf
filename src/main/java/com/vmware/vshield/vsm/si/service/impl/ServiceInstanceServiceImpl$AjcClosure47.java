/*
 * Lets around advice proceed into updateServiceInstanceRuntimeNicInfo_aroundBody46, the form
 * taking a String, two longs and a single ServiceInstanceRuntimeNicInfo.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.ServiceInstanceRuntimeNicInfo;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure47 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure47(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// Closure 49 reaches a sibling body, aroundBody48, that takes one long and a List instead,
		// while here both state[2] and state[3] are unboxed before the call.
		ServiceInstanceServiceImpl.updateServiceInstanceRuntimeNicInfo_aroundBody46((ServiceInstanceServiceImpl) args[0], (java.lang.String) state[1], Conversions.longValue(state[2]), Conversions.longValue(state[3]), (ServiceInstanceRuntimeNicInfo) state[4]);
		return null;
	}
}
