/*
 * Defers one saveWithMembers call, forwarding a group DTO and a raw set of application DTOs with
 * the join point to saveWithMembers_aroundBody76, and returns its result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure77 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure77(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		// No lock id sits between the DTO and the set, unlike in the createWithMembers closures,
		// so the set is in slot 2 and the join point in slot 3.
		java.util.Set applicationDtos = (java.util.Set) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		return ApplicationGroupFacadeImpl.saveWithMembers_aroundBody76(ajc$this, applicationGroupDto, applicationDtos, thisJoinPoint);
	}
	
}
