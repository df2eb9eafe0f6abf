/*
 * Lets AspectJ around advice proceed into updateServiceInstanceRuntimeInfo_aroundBody18, unpacking
 * the controller, id string, long, runtime-info DTO, request and join point from state[0..5].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeInfoDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure19 extends AroundClosure{
	public ServiceInstanceController$AjcClosure19(Object[] state) {
		super(state);
	}

	/**
	 * state[2] is unboxed through Conversions.longValue, and because the body returns nothing, run
	 * hands back null.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.updateServiceInstanceRuntimeInfo_aroundBody18((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,(ServiceInstanceRuntimeInfoDto)  state[3] ,(HttpServletRequest)  state[4] ,(JoinPoint)  state[5] );
        return null;
	}
}
