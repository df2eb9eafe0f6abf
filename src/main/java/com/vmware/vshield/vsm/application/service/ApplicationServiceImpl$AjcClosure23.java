/*
 * Lets around advice proceed into the four-argument delete, with state laid out as {target, id,
 * skipPrecheck, deletePortMappings, JoinPoint}. The target is read from state[0], and run returns
 * null because the body has no result.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure23 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure23(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		// Both flags sit boxed in the state array, so each is unboxed in turn; slot 2 is
		// skipPrecheck and slot 3 is deletePortMappings.
		boolean skipPrecheck = Conversions.booleanValue(state[2]);
		boolean deletePortMappings = Conversions.booleanValue(state[3]);
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		ApplicationServiceImpl.delete_aroundBody22((ApplicationServiceImpl) state[0],id, skipPrecheck,deletePortMappings,thisJoinPoint);
		return null;
	}

}
