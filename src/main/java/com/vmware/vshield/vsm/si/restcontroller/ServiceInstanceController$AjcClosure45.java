/*
 * Lets AspectJ around advice proceed into getAllServiceInstanceRuntimeVlanMappings_aroundBody44,
 * passing the controller in state[0], the request in state[1] and the join point in state[2], and
 * returns its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure45 extends AroundClosure{
	public ServiceInstanceController$AjcClosure45(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getAllServiceInstanceRuntimeVlanMappings_aroundBody44((ServiceInstanceController) state[0] ,(HttpServletRequest)  state[1] ,(JoinPoint)  state[2] );
	}
}
