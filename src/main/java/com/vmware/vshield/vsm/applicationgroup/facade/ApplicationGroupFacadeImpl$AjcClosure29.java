/*
 * Defers one delete of an application group by id with a release-lock flag; the body returns
 * nothing, so run returns null.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

import org.aspectj.runtime.internal.Conversions;

public class ApplicationGroupFacadeImpl$AjcClosure29 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure29(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String applicationGroupId = (String) state[1];
		// The flag is stored boxed in the Object array and unwrapped here with the AspectJ
		// Conversions helper before the call.
		boolean releaseLock = Conversions.booleanValue(state[2]);
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		ApplicationGroupFacadeImpl.delete_aroundBody28(ajc$this, applicationGroupId, releaseLock, thisJoinPoint);
		return null;
	}
	
}
