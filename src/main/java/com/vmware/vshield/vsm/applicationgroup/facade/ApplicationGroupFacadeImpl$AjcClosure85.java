/*
 * Defers a get that takes a secured object id and an application group id, returning the body's
 * result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure85 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure85(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		// Both ids are Strings, so the casts do not guard their order: slot 1 must be the secured
		// object id and slot 2 the group id.
		String applicationGroupId = (String) state[2];
		return ApplicationGroupFacadeImpl.get_aroundBody84(ajc$this, securedObjectId, applicationGroupId);
	}
	
}
