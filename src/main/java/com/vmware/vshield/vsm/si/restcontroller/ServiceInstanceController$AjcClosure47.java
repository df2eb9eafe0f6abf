/*
 * Lets AspectJ around advice proceed into getServiceInstanceRuntimeNicInfo_aroundBody46 with the
 * controller, id string, two longs, request and join point from state[0..5], returning its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure47 extends AroundClosure{
	public ServiceInstanceController$AjcClosure47(Object[] state) {
		super(state);
	}

	/**
	 * state[2] and state[3] are both unboxed to long, so their order in the array fixes which body
	 * parameter each fills.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstanceRuntimeNicInfo_aroundBody46((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,Conversions.longValue(state[3]) ,(HttpServletRequest)  state[4] ,(JoinPoint)  state[5] );
	}
}
