/*
 * Defers a create call that carries an ignore-lock flag besides the secured object id, group DTO
 * and lock id. All of them go, with the join point, to create_aroundBody6.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

import org.aspectj.runtime.internal.Conversions;

public class ApplicationGroupFacadeImpl$AjcClosure7 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure7(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The instance is taken from args[0], and the flag in slot 4 is kept boxed in state and
		// unwrapped through Conversions before the call. The state array needs six slots, 0 to 5,
		// though slot 0 is not read.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[2];
		String releaseLockId = (String) state[3];
		boolean ignoreLock = Conversions.booleanValue(state[4]);
		org.aspectj.lang.JoinPoint thisJoinPoint = (org.aspectj.lang.JoinPoint) state[5];
		return ApplicationGroupFacadeImpl.create_aroundBody6(ajc$this, securedObjectId, applicationGroupDto, releaseLockId, ignoreLock, thisJoinPoint);
	}
	
}
