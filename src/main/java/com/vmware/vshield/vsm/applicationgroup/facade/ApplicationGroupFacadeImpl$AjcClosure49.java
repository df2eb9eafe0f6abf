/*
 * Defers one list call for a secured object id and returns the body's result as is.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure49 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure49(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		// No join point is forwarded, and state needs only slots 0 and 1.
		String securedObjectId = (String) state[1];
		return ApplicationGroupFacadeImpl.list_aroundBody48(ajc$this, securedObjectId);
	}
	
}
