/*
 * Forwards a group DTO, lock id and set of application DTOs, with the join point, to
 * createWithMembers_aroundBody18 and returns its result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure19 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure19(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target instance is taken from args[0] rather than state[0], so the caller of run
		// decides which instance the body runs on; slots 1 to 4 still come from state.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		String releaseLockId = (String) state[2];
		java.util.Set applicationDtos = (java.util.Set) state[3];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
		return ApplicationGroupFacadeImpl.createWithMembers_aroundBody18(ajc$this, applicationGroupDto, releaseLockId, applicationDtos, thisJoinPoint);
	}
	
}
