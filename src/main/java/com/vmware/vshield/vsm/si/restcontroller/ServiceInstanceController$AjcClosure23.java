/*
 * Lets AspectJ around advice proceed into deleteServiceInstanceRuntimeInfo_aroundBody22 with the
 * controller, id string, long, request and join point from state[0..4].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure23 extends AroundClosure{
	public ServiceInstanceController$AjcClosure23(Object[] state) {
		super(state);
	}

	/**
	 * state[2] is unboxed with Conversions.longValue, and null is returned since the body has no
	 * result.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.deleteServiceInstanceRuntimeInfo_aroundBody22((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,(HttpServletRequest)  state[3] ,(JoinPoint)  state[4] );
        return null;
	}
}
