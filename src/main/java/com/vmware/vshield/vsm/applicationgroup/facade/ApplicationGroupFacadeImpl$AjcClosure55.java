/*
 * Defers one listAll call, which needs no input beyond the instance.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure55 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure55(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		// Only args[0] is read here, and the body takes no other argument.
		return ApplicationGroupFacadeImpl.listAll_aroundBody54(ajc$this);
	}
	
}
