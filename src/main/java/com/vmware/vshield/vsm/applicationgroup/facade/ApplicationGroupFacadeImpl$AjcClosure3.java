/*
 * Defers a create call that takes a group DTO and an id string, forwarding them with the join
 * point to create_aroundBody2.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure3 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure3(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The instance comes from the run argument array, and the DTO, id and join point come from
		// state slots 1, 2 and 3, so the state array needs four entries.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		String id = (String) state[2];
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[3];
		return ApplicationGroupFacadeImpl.create_aroundBody2(ajc$this, applicationGroupDto, id, thisJoinPoint);
	}
	
}
