/*
 * Lets AspectJ around advice proceed into updateServiceInstanceRuntimeNicInfo_aroundBody48,
 * unpacking the controller, id string, two longs, NIC-info DTO, request and join point from
 * state[0..6].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceInstanceRuntimeNicInfoDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure49 extends AroundClosure{
	public ServiceInstanceController$AjcClosure49(Object[] state) {
		super(state);
	}

	/**
	 * state[2] and state[3] are unboxed with Conversions.longValue, the remaining entries are cast
	 * in position, and null is returned because the body is void.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.updateServiceInstanceRuntimeNicInfo_aroundBody48((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,Conversions.longValue(state[3]) ,(ServiceInstanceRuntimeNicInfoDto)  state[4] ,(HttpServletRequest)  state[5] ,(JoinPoint)  state[6] );
        return null;
	}
}
