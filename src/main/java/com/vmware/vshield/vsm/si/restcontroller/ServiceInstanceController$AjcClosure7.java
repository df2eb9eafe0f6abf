/*
 * Lets AspectJ around advice proceed into create_aroundBody6, passing the controller,
 * ServiceInstanceDto, request, response and join point from state[0..4] and returning the body's
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure7 extends AroundClosure{
	public ServiceInstanceController$AjcClosure7(Object[] state) {
		super(state);
	}

	/**
	 * Each entry is cast by position, so the state array must hold exactly these types in this
	 * order.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.create_aroundBody6((ServiceInstanceController) state[0] ,(ServiceInstanceDto)  state[1] ,(HttpServletRequest)  state[2] ,(HttpServletResponse)  state[3] ,(JoinPoint)  state[4] );
	}
}
