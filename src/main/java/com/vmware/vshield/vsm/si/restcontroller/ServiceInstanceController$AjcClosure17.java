/*
 * Lets AspectJ around advice proceed into getServiceInstanceRuntimeInfo_aroundBody16 with the
 * controller, id string, a long and the request and join point from state[0..4], returning its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure17 extends AroundClosure{
	public ServiceInstanceController$AjcClosure17(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		// state[2] holds a boxed value, and Conversions.longValue turns it back into the primitive
		// long that the body expects.
		return ServiceInstanceController.getServiceInstanceRuntimeInfo_aroundBody16((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,(HttpServletRequest)  state[3] ,(JoinPoint)  state[4] );
	}
}
