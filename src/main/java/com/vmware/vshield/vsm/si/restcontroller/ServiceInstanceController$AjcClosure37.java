/*
 * Lets AspectJ around advice proceed into getBridgedEdgeList_aroundBody36, passing the controller
 * in state[0], the request in state[1] and the join point in state[2], and returns the body's
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure37 extends AroundClosure{
	public ServiceInstanceController$AjcClosure37(Object[] state) {
		super(state);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.getBridgedEdgeList_aroundBody36((ServiceInstanceController) state[0] ,(HttpServletRequest)  state[1] ,(JoinPoint)  state[2] );
	}
}
