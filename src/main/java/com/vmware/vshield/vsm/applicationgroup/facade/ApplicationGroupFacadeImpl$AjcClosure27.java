/*
 * Defers one get by application group id and returns the body's result unchanged.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure27 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure27(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// Only args[0] and state[1] are read; no join point is passed, so this body takes just the
		// instance and the id.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String applicationGroupId = (String) state[1];
		return ApplicationGroupFacadeImpl.get_aroundBody26(ajc$this, applicationGroupId);
	}
	
}
