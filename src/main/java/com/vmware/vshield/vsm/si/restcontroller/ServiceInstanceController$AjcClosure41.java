/*
 * Lets AspectJ around advice proceed into deleteServiceInstanceRuntimeInfo_aroundBody40, the
 * overload that takes no id string, using the controller, a long, the request and the join point
 * from state[0..3].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure41 extends AroundClosure{
	public ServiceInstanceController$AjcClosure41(Object[] state) {
		super(state);
	}

	/**
	 * state[1] is unboxed to long here, unlike the other delete closure where state[1] is a
	 * string, and null is returned.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.deleteServiceInstanceRuntimeInfo_aroundBody40((ServiceInstanceController) state[0] ,Conversions.longValue(state[1]) ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
        return null;
	}
}
