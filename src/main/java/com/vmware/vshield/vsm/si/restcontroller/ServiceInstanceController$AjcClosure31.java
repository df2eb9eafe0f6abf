/*
 * Lets AspectJ around advice proceed into uninstall_aroundBody30 with the controller, id string,
 * long, request and join point held in state[0..4], and returns the body's result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure31 extends AroundClosure{
	public ServiceInstanceController$AjcClosure31(Object[] state) {
		super(state);
	}

	/**
	 * state[2] arrives boxed, and Conversions.longValue restores the primitive long parameter.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.uninstall_aroundBody30((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,(HttpServletRequest)  state[3] ,(JoinPoint)  state[4] );
	}
}
