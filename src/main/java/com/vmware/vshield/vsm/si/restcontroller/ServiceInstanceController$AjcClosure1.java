/*
 * Lets AspectJ around advice proceed into getServiceInstances_aroundBody0, passing the stored
 * controller in state[0], the request in state[1] and the join point in state[2], and returns
 * whatever that body returns.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure1 extends AroundClosure{
	public ServiceInstanceController$AjcClosure1(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getServiceInstances_aroundBody0((ServiceInstanceController) state[0] ,(HttpServletRequest)  state[1] ,(JoinPoint)  state[2] );
	}
}
