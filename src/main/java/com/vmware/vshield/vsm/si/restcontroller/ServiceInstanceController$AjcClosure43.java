/*
 * Lets AspectJ around advice proceed into getServiceInstanceRuntimeVlanMappings_aroundBody42 with
 * the controller, id string, long, request and join point from state[0..4], and returns its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure43 extends AroundClosure{
	public ServiceInstanceController$AjcClosure43(Object[] state) {
		super(state);
	}

	/**
	 * Conversions.longValue unboxes state[2], and the args given to run are not consulted.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstanceRuntimeVlanMappings_aroundBody42((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,(HttpServletRequest)  state[3] ,(JoinPoint)  state[4] );
	}
}
