/*
 * Lets around advice proceed into delete with an id and two flags taken from state slots 1 to 3
 * and the JoinPoint from slot 4. The target comes from args[0], and run returns null.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure25 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure25(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		// Slot order matters: slot 2 is unboxed as skipPrecheck and slot 3 as deletePortMappings,
		// matching the order of the body's parameters.
		boolean skipPrecheck = Conversions.booleanValue(state[2]);
		boolean deletePortMappings = Conversions.booleanValue(state[3]);
		JoinPoint thisJoinPoint = (JoinPoint) state[4];
		ApplicationServiceImpl.delete_aroundBody24((ApplicationServiceImpl) args[0],id, skipPrecheck,deletePortMappings,thisJoinPoint);
		return null;
	}

}
