/*
 * Defers one saveBulk call for a group DTO and returns the body's result; no join point is passed
 * along.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure75 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure75(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		// Only slot 1 of state is read, so a state array of two entries is enough.
		com.vmware.vshield.vsm.dto.ApplicationGroupDto applicationGroupDto = (com.vmware.vshield.vsm.dto.ApplicationGroupDto) state[1];
		return ApplicationGroupFacadeImpl.saveBulk_aroundBody74(ajc$this, applicationGroupDto);
	}
	
}
