/*
 * Lets AspectJ around advice proceed into delete_aroundBody8 with the controller, id string,
 * request and join point from state[0..3].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure9 extends AroundClosure{
	public ServiceInstanceController$AjcClosure9(Object[] state) {
		super(state);
	}

	/**
	 * The body is void, so run returns null and ignores its args parameter.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.delete_aroundBody8((ServiceInstanceController) state[0] ,(String)  state[1] ,(HttpServletRequest)  state[2] ,(JoinPoint)  state[3] );
        return null;
	}
}
