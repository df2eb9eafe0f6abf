/*
 * Lets around advice proceed into deleteBridgedEdge_aroundBody44 with the long stored boxed in
 * state[1].
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceServiceImpl$AjcClosure45 extends AroundClosure {

	public ServiceInstanceServiceImpl$AjcClosure45(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// The target is args[0], the long is unboxed for the call, and null is returned because
		// there is no result.
		ServiceInstanceServiceImpl.deleteBridgedEdge_aroundBody44((ServiceInstanceServiceImpl) args[0], Conversions.longValue(state[1]));
		return null;
	}
}
