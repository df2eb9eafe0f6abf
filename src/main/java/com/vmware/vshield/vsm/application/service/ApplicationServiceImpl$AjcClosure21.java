/*
 * Lets around advice proceed into delete with an id and a skipPrecheck flag, reading them from
 * state slots 1 and 2. The target comes from args[0], and run returns null.
 */
package com.vmware.vshield.vsm.application.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationServiceImpl$AjcClosure21 extends AroundClosure {

	public ApplicationServiceImpl$AjcClosure21(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		String id = (String)state[1];
		// Unboxes the flag that the Object[] state could store only as an object.
		boolean skipPrecheck = Conversions.booleanValue(state[2]);
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		ApplicationServiceImpl.delete_aroundBody20((ApplicationServiceImpl) args[0],id, skipPrecheck,thisJoinPoint);
		return null;
	}

}
