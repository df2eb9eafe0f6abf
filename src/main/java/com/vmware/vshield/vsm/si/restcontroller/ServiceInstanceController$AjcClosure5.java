/*
 * Lets AspectJ around advice proceed into getServiceInstance_aroundBody4 with the controller, id
 * string, request and join point held in state[0..3], and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure5 extends AroundClosure{
	public ServiceInstanceController$AjcClosure5(Object[] state) {
		super(state);
	}

	/**
	 * The args parameter is unused, so only state captured at construction is read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstance_aroundBody4((ServiceInstanceController) state[0] ,(String)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
	}
}
