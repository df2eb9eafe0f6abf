/*
 * Defers one createWithMembers call by storing the instance, group DTO, lock id, set of
 * application DTOs and join point, then forwards them to the static body when run is called.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure17 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure17(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Every value is read from the stored state; the set is cast to a raw Set, so its element
		// type is not checked here.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) state[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		String releaseLockId = (String) state[2];
		java.util.Set applicationDtos = (java.util.Set) state[3];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[4];
		return ApplicationGroupFacadeImpl.createWithMembers_aroundBody16(ajc$this, applicationGroupDto, releaseLockId, applicationDtos, thisJoinPoint);
	}
	
}
