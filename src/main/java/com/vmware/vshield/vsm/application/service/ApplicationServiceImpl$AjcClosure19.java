/*
 * Lets around advice proceed into the three-argument delete, with state laid out as {target, id,
 * boxed skipPrecheck flag, JoinPoint}. Delete has no result, so run returns null.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure19 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure19(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		// An Object[] can hold the flag only in boxed form, so it is unboxed here before the call.
		boolean skipPrecheck = Conversions.booleanValue(state[2]);
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		ApplicationServiceImpl.delete_aroundBody18((ApplicationServiceImpl) state[0],id, skipPrecheck,thisJoinPoint);
		return null;
	}

}
