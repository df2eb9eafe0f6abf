/*
 * Lets AspectJ around advice proceed into
 * updateServiceInstanceRuntimeOperationTemplate_aroundBody52, unpacking the controller, id string,
 * two longs, OperationTemplateDto, request and join point from state[0..6].
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.OperationTemplateDto;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure53 extends AroundClosure{
	public ServiceInstanceController$AjcClosure53(Object[] state) {
		super(state);
	}

	/**
	 * The two long positions are unboxed with Conversions.longValue, and null is returned since
	 * the body produces nothing.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.updateServiceInstanceRuntimeOperationTemplate_aroundBody52((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,Conversions.longValue(state[3]) ,(OperationTemplateDto)  state[4] ,(HttpServletRequest)  state[5] ,(JoinPoint)  state[6] );
        return null;
	}
}
