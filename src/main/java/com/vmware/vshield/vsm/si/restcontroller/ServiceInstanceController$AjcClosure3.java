/*
 * Lets AspectJ around advice proceed into getByService_aroundBody2, passing the controller, a
 * string, the request and the join point from state[0..3] and returning the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure3 extends AroundClosure{
	public ServiceInstanceController$AjcClosure3(Object[] state) {
		super(state);
	}

	/**
	 * Only the captured state is used, and the args argument is ignored.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getByService_aroundBody2((ServiceInstanceController) state[0] ,(String)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
	}
}
