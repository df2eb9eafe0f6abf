/*
 * Lets AspectJ around advice proceed into updateServiceInstanceRuntimeVlanId_aroundBody20 using
 * the seven values held in state, and returns null because the body yields nothing.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInstanceController$AjcClosure21 extends AroundClosure{
	public ServiceInstanceController$AjcClosure21(Object[] state) {
		super(state);
	}

	/**
	 * state[2] and state[3] are unboxed to long and state[4] to int, so they must hold boxed
	 * numbers in that order.
	 */
	public Object run(Object[] args) {
		Object[] state = this.state;
		ServiceInstanceController.updateServiceInstanceRuntimeVlanId_aroundBody20((ServiceInstanceController) state[0] ,(String)  state[1] ,Conversions.longValue(state[2]) ,Conversions.longValue(state[3]) ,Conversions.intValue(state[4]) ,(HttpServletRequest)  state[5] ,(JoinPoint)  state[6] );
        return null;
	}
}
