/*
 * Carries one bulk create call and, on run, calls createBulk_aroundBody12 with a secured object
 * id, a group DTO and a lock id.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure13 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure13(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The instance comes from args[0], the array handed to run, while state slots 1 to 4
		// supply the id, DTO, lock id and join point; state[0] is not read.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[2];
		String releaseLockId = (String) state[3];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
		return ApplicationGroupFacadeImpl.createBulk_aroundBody12(ajc$this, securedObjectId, applicationGroupDto, releaseLockId, thisJoinPoint);
	}
	
}
