/*
 * Defers a create call that also takes an eligibility flag for an existing service list. The
 * instance, secured object id, group DTO, lock id and flag go, with the join point, to
 * create_aroundBody4.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

import org.aspectj.runtime.internal.Conversions;

public class ApplicationGroupFacadeImpl$AjcClosure5 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure5(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Every value, the instance included, is read from state, and the flag in slot 4 is stored
		// boxed and unwrapped through Conversions, so six slots, 0 through 5, are needed.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) state[0];
		String securedObjectId = (String) state[1];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[2];
		String releaseLockId = (String) state[3];
		boolean isEligibleForExistingServiceList = Conversions.booleanValue(state[4]);
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[5];
		return ApplicationGroupFacadeImpl.create_aroundBody4(ajc$this, securedObjectId, applicationGroupDto, releaseLockId, isEligibleForExistingServiceList, thisJoinPoint);
	}
	
}
