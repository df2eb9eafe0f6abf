/*
 * Defers one getApplicationsAndGroups call, forwarding a secured object id, filter map and sort
 * column, and returns the body's result.
 */
package com.vmware.vshield.vsm.applicationgroup.facade;

public class ApplicationGroupFacadeImpl$AjcClosure81 extends org.aspectj.runtime.internal.AroundClosure {

	public ApplicationGroupFacadeImpl$AjcClosure81(Object[] args) {
		super(args);
		
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// No join point is passed on; state slots 1 to 3 are read and slot 0 is not.
		com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl ajc$this = (com.vmware.vshield.vsm.applicationgroup.facade.ApplicationGroupFacadeImpl) args[0];
		String securedObjectId = (String) state[1];
		java.util.Map filterMap = (java.util.Map) state[2];
		String sortByColumn = (String) state[3];
		return ApplicationGroupFacadeImpl.getApplicationsAndGroups_aroundBody80(ajc$this, securedObjectId, filterMap, sortByColumn);
	}
	
}
