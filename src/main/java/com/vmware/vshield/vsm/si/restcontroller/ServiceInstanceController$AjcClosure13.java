/*
 * Lets AspectJ around advice proceed into getServiceInstanceRuntimeInfos_aroundBody12 with the
 * controller, id string, request and join point held in state[0..3], and returns its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure13 extends AroundClosure{
	public ServiceInstanceController$AjcClosure13(Object[] state) {
		super(state);
	}

	/**
	 * The args passed to run are ignored, so only the captured state array is read.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstanceRuntimeInfos_aroundBody12((ServiceInstanceController) state[0] ,(String)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
	}
}
