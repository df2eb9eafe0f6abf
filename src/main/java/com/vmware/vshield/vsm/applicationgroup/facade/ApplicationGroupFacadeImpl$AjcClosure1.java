/*
 * Holds the arguments of one create call in the array given to the constructor and, on run, passes
 * them to the static create body that takes a group DTO and a lock id.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure1 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure1(Object[] args) {
		// The superclass keeps this array as state, and run reads the call's values back from it.
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot order is fixed: 0 instance, 1 DTO, 2 lock id, 3 join point.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) state[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		String releaseLockId = (String) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		return ApplicationGroupFacadeImpl.create_aroundBody0(ajc$this, applicationGroupDto, releaseLockId, thisJoinPoint);
	}
	
}
