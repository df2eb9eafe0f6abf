/*
 * Lets AspectJ around advice proceed into addServiceInstanceRuntimeInfo_aroundBody14, passing the
 * controller, id string, runtime-info DTO, request, response and join point from state[0..5] and
 * returning its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInstanceController$AjcClosure15 extends AroundClosure{
	public ServiceInstanceController$AjcClosure15(Object[] state) {
		super(state);
	}

	/**
	 * The cast order must match the positions in which the state array was filled, or a
	 * ClassCastException follows.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		return ServiceInstanceController.addServiceInstanceRuntimeInfo_aroundBody14((ServiceInstanceController) state[0] ,(String)  state[1] ,(ServiceInstanceRuntimeInfoDto)  state[2] ,(HttpServletRequest)  state[3] ,(HttpServletResponse)  state[4] ,(JoinPoint)  state[5] );
	}
}
