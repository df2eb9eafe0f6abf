/*
 * Lets AspectJ around advice proceed into getServiceInstanceRuntimeOperationTemplate_aroundBody50
 * with the controller, id string, two longs, request and join point from state[0..5], and returns
 * its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure51 extends AroundClosure{
	public ServiceInstanceController$AjcClosure51(Object[] state) {
		super(state);
	}

	/**
	 * state[2] and state[3] are unboxed to long, so swapping them in the array would swap the
	 * body's parameters.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstanceRuntimeOperationTemplate_aroundBody50((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,Conversions.longValue(state[3]) ,(HttpServletRequest)  state[4] ,(JoinPoint)  state[5] );
	}
}
