/*
 * Defers the getApplicationGroups call that takes a single application id and returns the body's
 * result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure87 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure87(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		// Only args[0] and state slot 1 are read, and no join point is forwarded.
		String applicationId = (String) state[1];
		return ApplicationGroupFacadeImpl.getApplicationGroups_aroundBody86(ajc$this, applicationId);
	}
	
}
