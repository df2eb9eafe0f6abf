/*
 * Lets AspectJ around advice proceed into applyServiceInstance_aroundBody24 with the controller,
 * id string, request and join point from state[0..3].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure25 extends AroundClosure{
	public ServiceInstanceController$AjcClosure25(Object[] state) {
		super(state);
	}

	/**
	 * The body is void, so run returns null and ignores its own args parameter.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.applyServiceInstance_aroundBody24((ServiceInstanceController) state[0] ,(String)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
        return null;
	}
}
