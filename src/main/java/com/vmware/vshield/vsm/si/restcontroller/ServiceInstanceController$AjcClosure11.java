/*
 * Lets AspectJ around advice proceed into update_aroundBody10, unpacking the controller, id
 * string, ServiceInstanceDto, request and join point from state[0..4].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure11 extends AroundClosure{
	public ServiceInstanceController$AjcClosure11(Object[] state) {
		super(state);
	}

	/**
	 * The body returns nothing, so run returns null to satisfy the Object return type of the
	 * closure.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.update_aroundBody10((ServiceInstanceController) state[0] ,(String)  state[1] ,(ServiceInstanceDto)  state[2] ,(HttpServletRequest)  state[3] ,(JoinPoint)  state[4] );
        return null;
	}
}
