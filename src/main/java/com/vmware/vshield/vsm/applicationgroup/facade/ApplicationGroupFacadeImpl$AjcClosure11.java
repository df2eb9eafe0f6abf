/*
 * Carries the values of one bulk create call and, on run, passes them to the static createBulk
 * body with a secured object id, a group DTO and a lock id.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure11 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure11(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// All five values, the instance included, come from the stored state, and each slot must
		// hold the type cast here or a ClassCastException is thrown.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) state[0];
		String securedObjectId = (String) state[1];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[2];
		String releaseLockId = (String) state[3];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
		return ApplicationGroupFacadeImpl.createBulk_aroundBody10(ajc$this, securedObjectId, applicationGroupDto, releaseLockId, thisJoinPoint);
	}
	
}
