/*
 * Defers one save call and, on run, passes a group DTO and the join point to save_aroundBody22 on
 * the instance given in args[0].
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure23 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure23(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Slot 0 of the stored state is not read; the state must hold at least three entries,
		// since slot 2 is read.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[2];
		return ApplicationGroupFacadeImpl.save_aroundBody22(ajc$this, applicationGroupDto, thisJoinPoint);
	}
	
}
